/*
 * Checks that each of the six category cards on the home screen starts its own activity, that
 * Downloads passes the public Downloads directory as the "data" extra, and that the File manager
 * button opens a list of the storage root. Started intents are read back with nextStartedActivity.
 * The File manager's intent is reused to build that activity, so it gets the same extras.
 */
package com.example.zipextractordemo

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.zipextractordemo.ui.home.activity.ApkFilesActivity
import com.example.zipextractordemo.ui.home.activity.AudioFilesActivity
import com.example.zipextractordemo.ui.home.activity.DocumentFilesActivity
import com.example.zipextractordemo.ui.home.activity.DownloadedFilesActivity
import com.example.zipextractordemo.ui.home.activity.FileManagerActivity
import com.example.zipextractordemo.ui.home.activity.HomeActivity
import com.example.zipextractordemo.ui.home.activity.ImageFilesActivity
import com.example.zipextractordemo.ui.home.activity.VideoFilesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class CategoriesTest : AppTest() {
    @Test
    fun `each category opens its screen and File manager opens the storage root`() {
        // This is the only folder created in storage, so the File manager's root is expected to
        // list just Documents.
        file("Documents/notes.txt")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val grid = home.findViewById<RecyclerView>(R.id.rv_file_category)
        // All six cards must be attached before the loop, so that every card is clicked.
        waitFor("categories") { grid.childCount == 6 }
        val screens = mapOf(
            "Documents" to DocumentFilesActivity::class.java, "Images" to ImageFilesActivity::class.java,
            "Videos" to VideoFilesActivity::class.java, "Music" to AudioFilesActivity::class.java,
            "Apks" to ApkFilesActivity::class.java, "Downloads" to DownloadedFilesActivity::class.java
        )
        for (i in 0 until grid.childCount) {
            val card = grid.getChildAt(i)
            val name = card.findViewById<TextView>(R.id.tx_file_category).text.toString()
            card.findViewById<View>(R.id.lyt_within_card).performClick()
            val started = shadowOf(home).nextStartedActivity
            // getValue throws for a card title missing from the map, so an unknown category also
            // fails the test.
            assertEquals(name, screens.getValue(name).name, started.component!!.className)
            if (name == "Downloads") assertEquals(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString(),
                started.getStringExtra("data")
            )
        }

        home.findViewById<View>(R.id.btn_file_manager).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(FileManagerActivity::class.java.name, started.component!!.className)
        // Built from the started intent, so the activity receives the extras the home screen put
        // in it.
        val manager = Robolectric.buildActivity(FileManagerActivity::class.java, started).setup().get()
        val list = manager.findViewById<RecyclerView>(R.id.rv_files)
        waitFor("storage root") { rowNames(list).isNotEmpty() }
        assertEquals(listOf("Documents"), rowNames(list))
    }
}
