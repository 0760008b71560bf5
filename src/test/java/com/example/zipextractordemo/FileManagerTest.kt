/*
 * Tests the File manager screen, which is opened with a folder path in the "data" extra. The
 * screen lists files and folders, opens subfolders as new instances of itself, sends plain files
 * to other apps through a content URI, opens archives in an extraction sheet, and collects a
 * multi-selection for compression. Each test starts from a Work folder holding a text file, a zip
 * and an Inner folder, with selection mode off.
 */
package com.example.zipextractordemo

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.zipextractordemo.ui.home.activity.ActivityFileExtracted
import com.example.zipextractordemo.ui.home.activity.FileManagerActivity
import com.example.zipextractordemo.util.file.FileUtils
import com.example.zipextractordemo.util.filemanager.StorageNavigationController
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream

class FileManagerTest : AppTest() {
    @Before
    fun reset() {
        StorageNavigationController.isMultipleSelectionEnabled = false
        file("Work/notes.txt")
        file("Work/pack.zip")
        file("Work/Inner/deep.txt")
    }

    /**
     * Waits until the adapter has items and each one has an attached row, since rows are then
     * looked up by child index.
     */
    private fun open(path: String): Pair<FileManagerActivity, RecyclerView> {
        val intent = Intent(app, FileManagerActivity::class.java).putExtra("data", path)
        val activity = Robolectric.buildActivity(FileManagerActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_files)
        waitFor("files of $path") { list.adapter!!.itemCount > 0 && list.childCount == list.adapter!!.itemCount }
        return activity to list
    }

    /**
     * The child index follows rowNames order; an absent name gives index -1 and a null row.
     */
    private fun row(list: RecyclerView, name: String) = list.getChildAt(rowNames(list).indexOf(name))

    @Test
    fun `a folder lists its files and folders and a folder opens its own screen`() {
        val (activity, list) = open(File(storage, "Work").path)
        // Sorted, since the screen's own order is not what is checked here.
        assertEquals(listOf("Inner", "notes.txt", "pack.zip"), rowNames(list).sorted())
        row(list, "Inner").performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FileManagerActivity::class.java.name, started.component!!.className)
        // The started intent carries the folder path, so the new screen lists Inner.
        val inner = Robolectric.buildActivity(FileManagerActivity::class.java, started).setup().get()
        val innerList = inner.findViewById<RecyclerView>(R.id.rv_files)
        waitFor("inner folder") { rowNames(innerList).isNotEmpty() }
        assertEquals(listOf("deep.txt"), rowNames(innerList))
    }

    @Test
    fun `a plain file goes to another app and an archive opens the extraction sheet`() {
        // Closing an empty TarArchiveOutputStream writes an empty tar whose name has a capitalised
        // extension.
        TarArchiveOutputStream(File(storage, "Work/OLD.TAR").outputStream()).close()
        val (activity, list) = open(File(storage, "Work").path)
        row(list, "notes.txt").performClick()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The path after external_files is relative to storage, and the other app receives a
        // content URI.
        assertEquals("content://${app.packageName}.provider_paths/external_files/Work/notes.txt", view.data.toString())
        // Infix and binds tighter than !=, so this checks the read-grant bit.
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        row(list, "pack.zip").performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet is BottomSheetDialog && sheet.isShowing)
        assertEquals("pack.zip", sheet.findViewById<TextView>(R.id.archiveNameTv).text.toString())

        // an extension in capitals
        row(list, "OLD.TAR").performClick()
        val tarSheet = ShadowDialog.getLatestDialog()
        assertEquals("OLD.TAR", tarSheet.findViewById<TextView>(R.id.archiveNameTv).text.toString())
        // Extracting the empty tar still reaches the Extracted screen.
        tarSheet.findViewById<View>(R.id.btnCreate).performClick()
        waitFor("Extracted screen") {
            shadowOf(activity).nextStartedActivity?.component?.className == ActivityFileExtracted::class.java.name
        }
    }

    @Test
    fun `a long press starts multi-select and Next opens the compress sheet with the selection`() {
        val (activity, list) = open(File(storage, "Work").path)
        row(list, "notes.txt").performLongClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lyt_selected_items_info).visibility)
        row(list, "pack.zip").performClick()
        // Tapping a folder while selecting does not add it; only the two files are expected below.
        row(list, "Inner").performClick()
        activity.findViewById<View>(R.id.btnNext1).performClick()
        assertEquals(
            listOf("Work/notes.txt", "Work/pack.zip").map { File(storage, it) },
            FileUtils.mySelectedList.sortedBy { it!!.name }
        )
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet is BottomSheetDialog && sheet.isShowing)
        // The compress sheet is recognised by its archive-name field.
        assertTrue(sheet.findViewById<EditText>(R.id.edt_archive_name) != null)
    }
}
