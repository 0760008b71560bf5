/*
 * Tests the Extracted screen over Lite7zZip/Unzipped using the shared list helpers. It covers
 * sorting, selecting all rows and deleting them, and the per-row options to compress, delete and
 * rename files and folders. A folder under Unzipped shows as one row with its folder name. The
 * multiple-selection flag is static, so it is cleared after each test.
 */
package com.example.zipextractordemo

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.zipextractordemo.ui.home.activity.ActivityFileExtracted
import com.example.zipextractordemo.util.filemanager.StorageNavigationController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Extracted screen's own code; the share and sheet code it shares with the Archived screen is tested there. */
class ExtractedFilesTest : FileListScreenTest() {
    private val dir get() = File(storage, "Lite7zZip/Unzipped")

    private fun launch() = Robolectric.buildActivity(ActivityFileExtracted::class.java).setup().get()

    @After
    fun leaveSelectionMode() {
        // Cleared after each test, since a test that fails mid-selection would otherwise leave it
        // on for the next.
        StorageNavigationController.isMultipleSelectionEnabled = false
    }

    @Test
    fun sortsTheExtractedFilesByNameSizeAndDate() {
        // All on 5 March: b.txt is 300 bytes at 9:00, c.pdf 100 bytes at 10:00, and a.jpg 200
        // bytes at 11:00, so each sort gives a different order.
        file("Unzipped", "b.txt", 300, 9)
        file("Unzipped", "c.pdf", 100, 10)
        file("Unzipped", "a.jpg", 200, 11)
        val screen = launch()
        val list = screen.binding.archivedRv
        val more = screen.binding.toolbar.btnMore
        waitFor("three files") { names(list).size == 3 }

        sort(more, R.id.sortByName)
        waitFor("by name") { names(list) == listOf("a.jpg", "b.txt", "c.pdf") }
        sort(more, R.id.sortBySize)
        // Ascending: 100, 200, 300.
        waitFor("by size") { names(list) == listOf("c.pdf", "a.jpg", "b.txt") }
        sort(more, R.id.sortByDate)
        // Oldest first by hour: 9, 10, 11.
        waitFor("by date") { names(list) == listOf("b.txt", "c.pdf", "a.jpg") }
    }

    @Test
    fun selectAllThenDeleteAllEmptiesTheFolder() {
        file("Unzipped", "a.txt", 10, 9)
        // Creates folder b, which is listed as one row beside a.txt.
        file("Unzipped", "b/inner.txt", 10, 9)
        val screen = launch()
        val list = screen.binding.archivedRv
        val bar = screen.binding.lytSelectedItemsInfo
        waitFor("two files") { names(list).size == 2 }

        // A long press on a row enters selection mode and shows the selection bar.
        row(list, 0)!!.performLongClick()
        assertEquals(View.VISIBLE, bar.root.visibility)
        bar.btnSelectAll.performClick()
        // The title is the selected_files text followed directly by the count, 2.
        assertEquals(screen.getString(R.string.selected_files) + 2, bar.toolbarTitle.text.toString())
        bar.btnDeleteAll.performClick()

        waitFor("nothing left") { screen.binding.lytNoFiles.visibility == View.VISIBLE }
        // Folder b is deleted too, with its contents, leaving Unzipped empty.
        assertEquals(0, dir.listFiles()!!.size)
        assertEquals(View.GONE, bar.root.visibility)
        assertEquals(View.VISIBLE, screen.binding.toolbar.root.visibility)
        // Deleting all rows ends selection mode: the bar is hidden and the toolbar is back.
        assertFalse(StorageNavigationController.isMultipleSelectionEnabled)
    }

    @Test
    fun optionsCompressDeleteAndRename() {
        file("Unzipped", "a.txt", 10, 9)
        file("Unzipped", "b.txt", 10, 9)
        file("Unzipped", "c/inner.txt", 10, 9)
        file("Unzipped", "e/inner.txt", 10, 9)
        val screen = launch()
        val list = screen.binding.archivedRv
        waitFor("four files") { names(list).size == 4 }

        options(list, "a.txt").click(R.id.btnCreateArchive)
        val compress = sheet()
        assertTrue(compress.isShowing)
        // The compress sheet is recognised by its Create archive title.
        assertEquals(screen.getString(R.string.create_archive), compress.findViewById<TextView>(R.id.tv).text.toString())
        compress.dismiss()

        options(list, "c").click(R.id.btnDelete)
        sheet().click(R.id.btnDelete)
        // Checked right after the click, so the folder must be gone before the list refresh is
        // awaited.
        assertFalse(File(dir, "c").exists())
        waitFor("the list without it") { names(list).toSet() == setOf("a.txt", "b.txt", "e") }

        options(list, "e").click(R.id.btnRename)
        rename("f")
        // A folder takes the new name as typed, and its contents move with it.
        assertTrue(File(dir, "f/inner.txt").exists())
        waitFor("the folder's new name") { names(list).toSet() == setOf("a.txt", "b.txt", "f") }

        options(list, "a.txt").click(R.id.btnRename)
        val dialog = rename("")
        assertEquals("Required", dialog.findViewById<EditText>(R.id.edtArchiveName).error.toString())
        // A file keeps its .txt extension, so "b" collides with b.txt.
        rename("b")
        assertEquals("File already exist", ShadowToast.getTextOfLatestToast())
        rename("d")
        assertFalse(dialog.isShowing)
        // "d" becomes d.txt, and a.txt is gone.
        assertTrue(File(dir, "d.txt").exists() && !File(dir, "a.txt").exists())
        waitFor("the new name") { names(list).toSet() == setOf("b.txt", "d.txt", "f") }
    }
}
