/*
 * Tests the archives screen and extraction. The screen lists the .zip, .7z and .tar files found in
 * storage and sorts them. Tapping a row opens an extraction sheet whose Create button unpacks into
 * Lite7zZip/Unzipped and starts the Extracted screen. Archives are made by the app's own compress
 * flow or written here with java.util.zip and Commons Compress, then extracted and compared byte
 * for byte with the documents they came from. The screen and list live in lateinit fields, so
 * openArchives must run before tap, sort or shown.
 */
package com.example.zipextractordemo

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.example.zipextractordemo.adapter.ZipFilesAdapter
import com.example.zipextractordemo.ui.home.activity.ActivityFileExtracted
import com.example.zipextractordemo.ui.home.activity.ZippedFilesActivity
import com.example.zipextractordemo.util.constant.Constants
import com.example.zipextractordemo.util.filemanager.StorageNavigationController
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.random.Random
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile

class ExtractTest : AppTest() {
    private lateinit var activity: ZippedFilesActivity
    private lateinit var list: RecyclerView
    /**
     * Reads names from the differ's current list, which is the adapter's data, so it does not
     * depend on which rows are laid out.
     */
    private val shown get() = (list.adapter as ZipFilesAdapter).differ.currentList.map { it.name }

    @Before
    fun reset() {
        // Static format and selection state would otherwise carry over from earlier tests.
        Constants.selctedOption = ""
        StorageNavigationController.isMultipleSelectionEnabled = false
    }

    /** Opens the archives screen and waits for its list to hold [count] archives. */
    private fun openArchives(count: Int) {
        activity = Robolectric.buildActivity(ZippedFilesActivity::class.java).setup().get()
        list = activity.findViewById(R.id.rv_zip_files)
        // Requires exactly count archives in storage, each with an attached row.
        waitFor("archives") { list.adapter!!.itemCount == count && list.childCount == count }
    }

    /** Taps the archive's row and returns the extraction sheet. */
    private fun tap(name: String): Dialog {
        // first throws if no attached row shows the name.
        list.children.first { it.findViewById<TextView>(R.id.tx_file_name).text == name }.performClick()
        return ShadowDialog.getLatestDialog()
    }

    private fun sort(item: Int) = sort(activity.findViewById(R.id.btnMore), item)

    /** Extracts the archive through its sheet and checks the files and the Extracted screen. */
    private fun extractChecked(name: String, password: (() -> Unit)? = null) {
        // Expects exactly one archive in storage, so callers delete the previous archive before
        // the next extraction.
        openArchives(1)
        tap(name).findViewById<View>(R.id.btnCreate).performClick()
        // Runs after Create, so any password prompt is answered before the wait below.
        password?.invoke()
        waitFor("Extracted screen") {
            shadowOf(activity).nextStartedActivity?.component?.className == ActivityFileExtracted::class.java.name
        }
        for (doc in listOf("a.txt", "b.txt")) {
            // The message names the file whose bytes differ.
            assertArrayEquals(doc, File(storage, "Documents/$doc").readBytes(), File(storage, "Lite7zZip/Unzipped/$doc").readBytes())
        }
        // Cleared so the next extraction's comparison cannot pass on files left by this one.
        File(storage, "Lite7zZip/Unzipped").deleteRecursively()
    }

    private fun documents() {
        // Eleven characters repeated 50 times gives 550 characters.
        file("Documents/a.txt", "first file ".repeat(50))
        file("Documents/b.txt", "second")
    }

    @Test
    fun `archives on storage are listed, sorted, and a tap opens the extraction sheet`() {
        File(storage, "Download/b.zip").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3000)) }
        File(storage, "Music/a.7z").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }
        // The three archives sit in three folders, the root included, with sizes of 3000, 10 and
        // 500 bytes.
        File(storage, "c.tar").writeBytes(ByteArray(500))
        file("Documents/d.txt")
        file("e.rar")
        // The .txt and .rar files are not among the three.
        openArchives(3)
        assertEquals(setOf("a.7z", "b.zip", "c.tar"), shown.toSet())

        sort(R.id.sortByName)
        waitFor("sorted by name") { shown == listOf("a.7z", "b.zip", "c.tar") }
        sort(R.id.sortBySize)
        // Ascending size: 10, 500, 3000.
        waitFor("sorted by size") { shown == listOf("a.7z", "c.tar", "b.zip") }

        val sheet = tap("c.tar")
        assertEquals("c.tar", sheet.findViewById<TextView>(R.id.archiveNameTv).text.toString())
    }

    @Test
    fun `tar and zip made by the compress sheet extract to the same bytes`() {
        documents()
        compressDocuments("docs", R.id.rdbTar, "tar")
        extractChecked("docs.tar")
        // Deleted so the zip made next is the only archive openArchives(1) finds.
        File(storage, "Lite7zZip/Archived/docs.tar").delete()
        compressDocuments("docs", R.id.rdbZip, "zip")
        extractChecked("docs.zip")
    }

    @Test
    fun `the app's 7z extracts as it is, an encrypted 7z asks for its password, again after a wrong one`() {
        documents()
        compressDocuments("docs", R.id.rdb7z, "7z")
        extractChecked("docs.7z")
        File(storage, "Lite7zZip/Archived/docs.7z").delete()
        // Commons Compress writes a 7z encrypted with the password pw, holding copies of both
        // documents.
        SevenZOutputFile(File(storage, "secret.7z"), "pw".toCharArray()).use { z ->
            for (doc in listOf("a.txt", "b.txt")) {
                z.putArchiveEntry(z.createArchiveEntry(File(storage, "Documents/$doc"), doc))
                z.write(File(storage, "Documents/$doc").readBytes())
                z.closeArchiveEntry()
            }
        }
        extractChecked("secret.7z") {
            var asked: Dialog? = null
            for (pass in listOf("11", "pw")) {
                // Waits for a password dialog other than the one already answered, so the second
                // round sees the new prompt that follows the wrong password.
                waitFor("password dialog") {
                    ShadowDialog.getLatestDialog().let { it !== asked && it.findViewById<View>(R.id.passtext) != null }
                }
                asked = ShadowDialog.getLatestDialog()
                // The wrong "11" must have produced this toast before the second prompt is
                // answered.
                if (pass == "pw") assertEquals("Wrong password", ShadowToast.getTextOfLatestToast())
                asked.findViewById<EditText>(R.id.passtext).setText(pass)
                asked.findViewById<View>(R.id.passok).performClick()
            }
        }
    }

    @Test
    fun `a zip that breaks off is reported and not shown as extracted`() {
        val zip = File(storage, "broken.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("a.txt"))
            // Seeded random bytes barely compress, so the entry's data runs well past byte 10,000.
            it.write(Random(1).nextBytes(20_000))
        }
        // Keeping the first 10,000 bytes cuts the entry's data short and drops the end of the
        // archive.
        zip.writeBytes(zip.readBytes().copyOf(10_000))
        openArchives(1)
        tap("broken.zip").findViewById<View>(R.id.btnCreate).performClick()
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() == "Unable To Extract" }
        // The extraction sheet is closed, and the Extracted screen is not started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
