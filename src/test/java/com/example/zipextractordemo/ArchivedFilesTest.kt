/*
 * Robolectric tests for the Archived screen, built on a shared base that writes files of a chosen
 * size and modification time under Lite7zZip, lays out a RecyclerView to read its row names, and
 * drives the options and rename sheets. Each test writes its files before launching the activity,
 * so the screen's first listing already sees them, and then waits on the rows before acting.
 * Sheets are picked up as the newest dialog Robolectric recorded, so each step must open its sheet
 * before reading it.
 */
package com.example.zipextractordemo

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.zipextractordemo.model.MyFile
import com.example.zipextractordemo.ui.home.activity.ArchivedFilesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Calendar

/** What the tests of the file-list screens share: files with set sizes and times, the rows shown, sheets, menus. */
abstract class FileListScreenTest : AppTest() {
    /** A file of [size] bytes in Lite7zZip/[dir], last modified at [hour] o'clock of the 5th of [month], 2024. */
    fun file(dir: String, name: String, size: Int, hour: Int, month: Int = Calendar.MARCH): File = file("Lite7zZip/$dir/$name").apply {
        // Overwrites the file with exactly [size] zero bytes, so the size sort compares these
        // counts.
        writeBytes(ByteArray(size))
        // Calendar months count from zero. The millisecond field is not set here and keeps the
        // current time's value, so two files given the same hour can differ by under a second.
        setLastModified(Calendar.getInstance().apply { set(2024, month, 5, hour, 0, 0) }.timeInMillis)
    }

    /** The file names of the list's rows, top to bottom, after a layout pass. */
    fun names(list: RecyclerView): List<String?> {
        val exactly = View.MeasureSpec.EXACTLY
        // An exact 1080 by 1920 measure and layout makes the RecyclerView bind holders for the
        // rows that fit; without it findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly))
        list.layout(0, 0, 1080, 1920)
        // Rows outside the laid-out area have no holder and come back as null, so the result has
        // one entry per adapter item.
        return (0 until list.adapter!!.itemCount).map { row(list, it)?.findViewById<TextView>(R.id.tx_file_name)?.text?.toString() }
    }

    /**
     * Null when the position has no bound holder, which includes the -1 that indexOf gives for an
     * absent name.
     */
    fun row(list: RecyclerView, position: Int): View? = list.findViewHolderForAdapterPosition(position)?.itemView

    /** Opens the options sheet of the row showing [name]. */
    fun options(list: RecyclerView, name: String): Dialog {
        // An absent name makes row return null and the !! throw, failing the test at this step.
        row(list, names(list).indexOf(name))!!.findViewById<View>(R.id.btnMoreRow).performClick()
        return sheet()
    }

    /**
     * Takes the newest dialog Robolectric recorded, then calls idle() before the caller reads its
     * views.
     */
    fun sheet(): Dialog = ShadowDialog.getLatestDialog().also { idle() }

    fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    /** Types [name] into the rename sheet and presses Rename. */
    fun rename(name: String): Dialog = sheet().apply {
        // Because sheet() returns the newest dialog, calling rename again after a refused name
        // reuses the same still-open sheet.
        findViewById<EditText>(R.id.edtArchiveName).setText(name)
        click(R.id.btnRename)
    }
}

class ArchivedFilesTest : FileListScreenTest() {
    private val dir get() = File(storage, "Lite7zZip/Archived")

    /**
     * setup() takes the activity through create, start and resume, so the list starts loading
     * before the test looks at it.
     */
    private fun launch() = Robolectric.buildActivity(ArchivedFilesActivity::class.java).setup().get()

    @Test
    fun listsTheArchivesAndSortsThemByNameSizeAndDate() {
        // Months and AM/PM that the old "dd-MM-yyyy hh:mm a" text put in the wrong order.
        file("Archived", "b.zip", 300, 9, Calendar.JANUARY)
        // b.zip is 300 bytes at 9:00 on 5 January, c.7z is 100 bytes at 15:00 the same day, and
        // a.tar is 200 bytes in December. Compared as 12-hour text, 03:00 PM would sort before
        // 09:00 AM, so the date order below holds only if real times are compared.
        file("Archived", "c.7z", 100, 15, Calendar.JANUARY)
        file("Archived", "a.tar", 200, 9, Calendar.DECEMBER)
        val screen = launch()
        val list = screen.binding.archivedRv
        val more = screen.binding.toolbar.btnMore
        // All three rows must be present before a sort is chosen.
        waitFor("three archives") { names(list).size == 3 }

        sort(more, R.id.sortByName)
        waitFor("by name") { names(list) == listOf("a.tar", "b.zip", "c.7z") }
        sort(more, R.id.sortBySize)
        // Ascending bytes: 100, 200, 300.
        waitFor("by size") { names(list) == listOf("c.7z", "a.tar", "b.zip") }
        sort(more, R.id.sortByDate)
        // Oldest first: January 9:00, January 15:00, then December.
        waitFor("by date") { names(list) == listOf("b.zip", "c.7z", "a.tar") }
    }

    @Test
    fun optionsExtractAndShareThroughTheFileProvider() {
        file("Archived", "a.zip", 10, 9)
        val screen = launch()
        val list = screen.binding.archivedRv
        waitFor("the archive") { names(list) == listOf("a.zip") }

        // The extraction sheet shows the archive's name, and its main button reads Extract.
        options(list, "a.zip").click(R.id.btnExtract)
        val extraction = sheet()
        assertTrue(extraction.isShowing)
        assertEquals("a.zip", extraction.findViewById<TextView>(R.id.archiveNameTv).text.toString())
        assertEquals(screen.getString(R.string.extract), extraction.findViewById<TextView>(R.id.btnCreate).text.toString())
        // Closed before the next row's options are opened.
        extraction.dismiss()

        // Starts one share chooser. The direct shareFile call below starts a second, and both are
        // checked the same way.
        options(list, "a.zip").click(R.id.btnShare)
        // BaseActivity's other share function sends the file the same way
        screen.shareFile(MyFile(path = File(dir, "a.zip").path), screen)
        // nextStartedActivity removes each intent as it is read, so the two rounds see the two
        // choosers in the order they were started.
        repeat(2) {
            val chooser = shadowOf(screen).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The typed getParcelableExtra overload needs API 33 or later on the emulated device.
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            assertEquals("content", uri.scheme)
            // The stream must be a content URI under the app's own provider authority, not a file
            // path.
            assertEquals("${app.packageName}.provider_paths", uri.authority)
            // Querying the URI through the resolver proves the provider maps it back to the
            // 10-byte a.zip.
            app.contentResolver.query(uri, null, null, null, null)!!.use {
                it.moveToFirst()
                assertEquals("a.zip", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
                assertEquals(10, it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
            }
        }
    }

    @Test
    fun deletesArchivesAfterConfirmationUntilNoneIsLeft() {
        file("Archived", "a.zip", 10, 9)
        val keep = file("Archived", "b.zip", 10, 9)
        val screen = launch()
        val list = screen.binding.archivedRv
        waitFor("two archives") { names(list).size == 2 }

        options(list, "a.zip").click(R.id.btnDelete)
        val confirm = sheet()
        assertEquals("a.zip", confirm.findViewById<TextView>(R.id.archiveNameTv).text.toString())
        // This second btnDelete is the confirm sheet's button, not the options sheet's.
        confirm.click(R.id.btnDelete)
        // Advances the main looper's clock by two seconds, so delayed work posted up to then runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        waitFor("the list without it") { names(list) == listOf("b.zip") }
        assertFalse(File(dir, "a.zip").exists())
        assertTrue(keep.exists())

        options(list, "b.zip").click(R.id.btnDelete)
        sheet().click(R.id.btnDelete)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Deleting the last archive switches to the empty view and hides the list.
        waitFor("the empty view") { screen.binding.lytNoDataFound.visibility == View.VISIBLE }
        assertFalse(keep.exists())
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun renameAsksForANewFreeName() {
        file("Archived", "a.zip", 10, 9)
        file("Archived", "b.zip", 10, 9)
        val screen = launch()
        val list = screen.binding.archivedRv
        waitFor("two archives") { names(list).size == 2 }

        options(list, "a.zip").click(R.id.btnRename)
        val dialog = rename("")
        // An empty name is refused with an error on the field, and nothing is renamed.
        assertEquals("Required", dialog.findViewById<EditText>(R.id.edtArchiveName).error.toString())
        rename("b")
        // Renaming keeps the .zip extension, so "b" collides with b.zip and is refused.
        assertEquals("File already exist", ShadowToast.getTextOfLatestToast())
        assertTrue(File(dir, "a.zip").exists())
        // Becomes c.zip and closes the sheet.
        rename("c")

        assertFalse(dialog.isShowing)
        assertFalse(File(dir, "a.zip").exists())
        assertTrue(File(dir, "c.zip").exists())
        waitFor("the new name") { names(list).toSet() == setOf("b.zip", "c.zip") }
    }
}
