/*
 * Exercises the home screen: the storage card and its four buttons, the recent-files list fed from
 * the history database, the overflow menu and the back-press sequence. Helpers read what a click
 * caused: the activity's next started intent, the latest popup menu, whose listener is called
 * directly, and the latest dialog, where a view is clicked and the dialog is returned so steps can
 * chain. The recent list fills from the database after start, so its state is polled, not read
 * once.
 */
package com.example.zipextractordemo

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.children
import com.example.zipextractordemo.model.History
import com.example.zipextractordemo.ui.home.activity.ActivityFileExtracted
import com.example.zipextractordemo.ui.home.activity.ArchivedFilesActivity
import com.example.zipextractordemo.ui.home.activity.HomeActivity
import com.example.zipextractordemo.ui.home.activity.HomeMainActivity
import com.example.zipextractordemo.ui.home.activity.ZippedFilesActivity
import com.example.zipextractordemo.ui.home.viewModels.DatabaseViewModel
import com.example.zipextractordemo.ui.ratting.RattingDailog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** The home screen. */
class HomeMainTest : AppTest() {

    private fun start(): HomeMainActivity = Robolectric.buildActivity(HomeMainActivity::class.java).setup().get()
    private fun HomeMainActivity.next(): Intent = shadowOf(this).nextStartedActivity
    private fun HomeMainActivity.menu(id: Int) {
        binding.toolbar.btnMore.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup is not tapped on screen; its listener is invoked with the item found by id,
        // and an id the menu lacks gives null.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id))
    }
    /**
     * A list that is not visible counts as no recent files. Otherwise only attached rows are read,
     * so rows that are not laid out are missed.
     */
    private fun HomeMainActivity.recent(): List<String> = if (binding.recentRv.visibility != View.VISIBLE) emptyList()
        else binding.recentRv.children.map { it.findViewById<TextView>(R.id.tx_file_name).text.toString() }.toList()
    /**
     * Clicks a view in the newest dialog and returns that dialog; if the dialog has no view with
     * that id, findViewById gives null and the click throws.
     */
    private fun click(id: Int): Dialog = ShadowDialog.getLatestDialog().apply { findViewById<View>(id).performClick() }

    @Test
    fun storageCardAndButtons() {
        val home = start()
        // 1000 blocks of 4096 bytes, 250 available
        assertEquals("3.07 MB", home.binding.usedMemoryTv.text.toString())
        // Used is 750 blocks × 4096 = 3,072,000 bytes and total is 4,096,000 bytes; both are shown
        // in decimal megabytes with two places, giving 3.07 and 4.10.
        assertEquals("4.10 MB", home.binding.totalMemoryTv.text.toString())
        home.binding.btnZipFiles.performClick()
        home.next().let {
            assertEquals(HomeActivity::class.java.name, it.component!!.className)
            // The zip button passes the same used/total text on as the "data" extra.
            assertEquals("3.07 MB/4.10 MB", it.getStringExtra("data"))
        }
        // Each of the other three buttons must open its own screen; intents are taken in click
        // order.
        mapOf(home.binding.btnExtractFiles to ZippedFilesActivity::class.java,
            home.binding.btnArchivedFiles to ArchivedFilesActivity::class.java,
            home.binding.btnExtractedFiles to ActivityFileExtracted::class.java).forEach { (button, screen) ->
            button.performClick()
            assertEquals(screen.name, home.next().component!!.className)
        }
    }

    @Test
    @Config(qualifiers = "h1200dp") // a tall screen, room for the list
    fun recentFilesShareDeleteAndClear() {
        val a = file("Lite7zZip/Archived/a.zip"); val b = file("Lite7zZip/Archived/b.zip")
        GlobalContext.get().get<DatabaseViewModel>().run {
            deleteAllHistory()
            insertIntoHistory(History(name = "a.zip", path = a.path))
            insertIntoHistory(History(name = "b.zip", path = b.path))
        }
        val home = start()
        // Expects insertion order: a.zip first, then b.zip.
        waitFor("two recent files") { home.recent() == listOf("a.zip", "b.zip") }

        // The first row is a.zip, and the same row view is reused for the delete step.
        val row = home.binding.recentRv.getChildAt(0)
        row.findViewById<View>(R.id.btnMoreRow).performClick()
        click(R.id.btnShare)
        val share = home.next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The file goes out as a content URI under the app's FileProvider authority, not as a file
        // path.
        assertEquals("${app.packageName}.provider_paths", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)

        row.findViewById<View>(R.id.btnMoreRow).performClick()
        // This btnDelete is in the row's options dialog and opens a confirmation whose
        // archiveNameTv names the file. The second click, inside that confirmation, performs the
        // delete.
        click(R.id.btnDelete)
        assertEquals("a.zip", click(R.id.btnDelete).findViewById<TextView>(R.id.archiveNameTv).text.toString())
        waitFor("a.zip removed") { home.recent() == listOf("b.zip") }

        home.menu(R.id.clearHistory)
        // Clearing the history hides the list (GONE) rather than leaving it empty.
        waitFor("history cleared") { home.binding.recentRv.visibility == View.GONE }
    }

    @Test
    fun menuFiresIntents() {
        val home = start()
        home.menu(R.id.share)
        // Share and feedback are wrapped in choosers, so the real intent is read from
        // EXTRA_INTENT.
        home.next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com"))
        }
        home.menu(R.id.rateus)
        assertEquals("market://details?id=${app.packageName}", home.next().dataString)
        home.menu(R.id.feedback)
        home.next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
            assertEquals("support@appmaker.example", it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        }
        home.menu(R.id.privacyPolicy)
        assertEquals("https://appmaker.example/", home.next().dataString)
    }

    @Test
    fun backShowsRatingThenExit() {
        val home = start()
        // The first back press shows the rating sheet. Setting stars and dismissing without
        // submitting is expected to make the next back press offer the exit dialog.
        home.onBackPressed()
        val rating = ShadowDialog.getLatestDialog()
        assertTrue(rating is RattingDailog)
        rating.findViewById<RatingBar>(R.id.simpleRatingBar).rating = 4f
        rating.dismiss()

        home.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing && exit !is RattingDailog)
        // Clicking exit in that dialog finishes the home activity.
        click(R.id.exit)
        assertTrue(home.isFinishing)
    }
}
