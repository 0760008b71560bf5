/*
 * Tests compression from the Documents screen. Helpers select every document, open the compress
 * sheet, fill in its name and format, and press Create. The tests then check the archive written
 * under Lite7zZip/Archived, the history record, and the refusals. Selection state and the chosen
 * format live in static fields, so each test resets them first. A successful compress is
 * recognised by the Archived screen being started.
 */
package com.example.zipextractordemo

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.zipextractordemo.model.MyAppDataBase
import com.example.zipextractordemo.ui.home.activity.ArchivedFilesActivity
import com.example.zipextractordemo.ui.home.activity.DocumentFilesActivity
import com.example.zipextractordemo.util.constant.Constants
import com.example.zipextractordemo.util.filemanager.StorageNavigationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Selects every document on the Documents screen and opens its compress sheet. */
fun AppTest.openCompressSheet(): Pair<DocumentFilesActivity, Dialog> {
    val activity = Robolectric.buildActivity(DocumentFilesActivity::class.java).setup().get()
    val list = activity.findViewById<RecyclerView>(R.id.rv_document_files)
    // Waits until every adapter item has an attached row, since the loop below clicks children by
    // index.
    waitFor("documents") { list.adapter!!.itemCount > 0 && list.childCount == list.adapter!!.itemCount }
    // A long press starts selection with the first row, and plain clicks then add the others.
    list.getChildAt(0).performLongClick()
    for (i in 1 until list.childCount) list.getChildAt(i).performClick()
    activity.findViewById<View>(R.id.btnNext1).performClick()
    return activity to ShadowDialog.getLatestDialog()
}

/** Fills the compress sheet and presses Create. */
fun Dialog.createArchive(name: String, format: Int?) {
    findViewById<EditText>(R.id.edt_archive_name).setText(name)
    // A null format leaves the earlier radio choice in place, which lets a test press Create again
    // with the previous format.
    format?.let { findViewById<View>(it).performClick() }
    findViewById<View>(R.id.btnCreate).performClick()
}

/** Compresses the documents through the sheet and waits for the Archived screen; returns the archive. */
fun AppTest.compressDocuments(name: String, format: Int, ext: String): File {
    val (activity, sheet) = openCompressSheet()
    sheet.createArchive(name, format)
    waitFor("Archived screen") {
        // Each poll removes one started intent, so any intent other than the Archived screen's is
        // skipped over.
        shadowOf(activity).nextStartedActivity?.component?.className == ArchivedFilesActivity::class.java.name
    }
    // Only builds the expected path; callers check the file itself.
    return File(storage, "Lite7zZip/Archived/$name.$ext")
}

class CompressTest : AppTest() {
    @Before
    fun reset() {
        // These statics outlive a test, so a format or selection mode left from an earlier test
        // would change what the sheet does.
        Constants.selctedOption = ""
        StorageNavigationController.isMultipleSelectionEnabled = false
        file("Documents/a.txt", "first file")
        file("Documents/b.txt", "second")
    }

    @Test
    fun `each format writes the selection to Archived, records it and opens the Archived screen`() {
        // Clears the history so the records checked below come from this test.
        MyAppDataBase(app).getAppData().deleteAllHistory()
        val formats = mapOf(R.id.rdbZip to "zip", R.id.rdb7z to "7z", R.id.rdbTar to "tar")
        for ((radio, ext) in formats) {
            // Each round opens a fresh Documents screen and selects both files again.
            val archive = compressDocuments("docs_$ext", radio, ext)
            assertTrue(archive.path, archive.length() > 0)
        }
        val names = MyAppDataBase(app).getAppData().getAllHistory().map { it.name to it.path }
        for (ext in formats.values) {
            // A record is matched by its name with extension together with the archive's full
            // path.
            assertTrue(names.toString(), "docs_$ext.$ext" to File(storage, "Lite7zZip/Archived/docs_$ext.$ext").path in names)
        }
    }

    @Test
    fun `empty name, no format and a taken name are refused, a failed zip is reported`() {
        File(storage, "Lite7zZip/Archived").mkdirs()
        File(storage, "Lite7zZip/Archived/taken.zip").writeText("old")
        val (activity, sheet) = openCompressSheet()

        // No radio is chosen yet, since the format was reset.
        sheet.createArchive("fresh", null)
        assertEquals("Please select desired option", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isShowing)

        // A name of one space counts as empty.
        sheet.createArchive(" ", R.id.rdbZip)
        assertEquals("Required", sheet.findViewById<EditText>(R.id.edt_archive_name).error)
        assertTrue(sheet.isShowing)

        // Zip is still selected from the previous call. The existing taken.zip must keep its "old"
        // text, and nothing new is started.
        sheet.createArchive("taken", null)
        idle()
        assertEquals("File already exist", ShadowToast.getTextOfLatestToast())
        assertEquals("old", File(storage, "Lite7zZip/Archived/taken.zip").readText())
        assertFalse(File(storage, "Lite7zZip/Archived/fresh.zip").exists())
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // a selected file that is gone by the time the zip is written
        File(storage, "Documents/b.txt").delete()
        // b.txt is still in the selection even though it was deleted. The sheet closes, no
        // broken.zip is left, and the Archived screen is not opened.
        sheet.createArchive("broken", R.id.rdbZip)
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() == "Unable To Compress" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(File(storage, "Lite7zZip/Archived/broken.zip").exists())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
