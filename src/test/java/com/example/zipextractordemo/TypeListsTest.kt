/*
 * Tests the screens that list audio, image, video, APK, document and downloaded files, along with
 * their sort menu and multiple selection. Files are placed under the test storage. Videos come
 * from MediaRows, registered under the MediaStore authority. Each screen is opened and polled
 * until every adapter item has a laid-out row. rowNames reads the adapter's differ list, so order
 * checks concern data, not views. Selection state sits in the static StorageNavigationController
 * flag, which is reset before each test.
 */
package com.example.zipextractordemo

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.zipextractordemo.adapter.SelectableAdapter
import com.example.zipextractordemo.model.MyFile
import com.example.zipextractordemo.model.VideosModel
import com.example.zipextractordemo.ui.home.activity.ApkFilesActivity
import com.example.zipextractordemo.ui.home.activity.AudioFilesActivity
import com.example.zipextractordemo.ui.home.activity.DocumentFilesActivity
import com.example.zipextractordemo.ui.home.activity.DownloadedFilesActivity
import com.example.zipextractordemo.ui.home.activity.ImageFilesActivity
import com.example.zipextractordemo.ui.home.activity.VideoFilesActivity
import com.example.zipextractordemo.util.file.FileUtils
import com.example.zipextractordemo.util.filemanager.StorageNavigationController
import com.google.android.material.bottomsheet.BottomSheetDialog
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
import java.time.LocalDateTime
import java.time.ZoneId

/** The names a file list shows, in its order. */
fun rowNames(list: RecyclerView): List<String> =
    (list.adapter as SelectableAdapter<*, *>).differ.currentList.map { (it as? VideosModel)?.name ?: (it as MyFile).name }

/** The device's MediaStore: keeps the rows a test inserts and answers queries with them. */
class MediaRows : ContentProvider() {
    /**
     * Rows are kept in insertion order and never filtered: every query returns all of them,
     * whatever the uri, selection or sort order.
     */
    private val rows = ArrayList<ContentValues>()
    override fun onCreate() = true
    /**
     * A null values argument throws; the given uri is returned unchanged as the new row's uri.
     */
    override fun insert(uri: Uri, values: ContentValues?) = uri.also { rows.add(values!!) }
    /**
     * Each row is projected onto the requested columns; a column the row lacks gives null, and a
     * null projection throws.
     */
    override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(projection!!).apply { rows.forEach { row -> addRow(projection.map { row.get(it) }) } }
    override fun getType(uri: Uri): String? = null
    /**
     * Delete and update change nothing and report zero rows.
     */
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

class TypeListsTest : AppTest() {
    @Before
    fun reset() {
        // The flag is static, so a test that ends in selection mode would leak it into the next
        // test.
        StorageNavigationController.isMultipleSelectionEnabled = false
    }

    private fun <A : Activity> open(type: Class<A>, listId: Int, intent: Intent? = null): Pair<A, RecyclerView> {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(listId)
        // Waits until the adapter has items and every item is laid out as a child; an empty list
        // never passes, so each screen needs at least one file.
        waitFor(type.simpleName) { list.adapter!!.itemCount > 0 && list.childCount == list.adapter!!.itemCount }
        return activity to list
    }

    @Test
    fun `each type list shows the files of its type, a name once`() {
        // Each type has a same-named copy under Other/, and the screen must show that name once.
        listOf("Music/song.mp3", "Other/song.mp3", "Music/tune.mp3", "Pictures/pic.jpg", "Other/pic.jpg",
            "Pictures/shot.png", "Apps/app.apk", "Other/app.apk", "Apps/tool.apk", "Documents/a.pdf",
            "Other/a.pdf", "Documents/b.txt").forEach { file(it) }
        // This provider answers the video screen's queries; DATA points at paths under the test
        // storage, and those video files are never written.
        val media = Robolectric.buildContentProvider(MediaRows::class.java).create(MediaStore.AUTHORITY).get()
        for ((id, path) in listOf("Movies/clip.mp4", "Other/clip.mp4", "Movies/trip.mkv").withIndex()) {
            media.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                // IDs start at 1, since withIndex counts from 0.
                put(MediaStore.Video.Media._ID, id + 1L)
                put(MediaStore.Video.Media.DISPLAY_NAME, File(path).name)
                put(MediaStore.Video.Media.DATA, File(storage, path).path)
                put(MediaStore.Video.Media.DURATION, 1000L)
            })
        }
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The downloads screen lists the folder given in its "data" extra, folders included, so
        // Sub and d.bin are expected.
        File(downloadDir, "Sub").mkdirs()
        File(downloadDir, "d.bin").writeText("download")
        val downloads = Intent(app, DownloadedFilesActivity::class.java).putExtra("data", downloadDir.path)
        val screens = listOf(
            Triple(AudioFilesActivity::class.java, R.id.rv_audio_files, listOf("song.mp3", "tune.mp3")),
            Triple(ImageFilesActivity::class.java, R.id.rv_image_files, listOf("pic.jpg", "shot.png")),
            Triple(VideoFilesActivity::class.java, R.id.rv_video_files, listOf("clip.mp4", "trip.mkv")),
            Triple(ApkFilesActivity::class.java, R.id.rv_apk_files, listOf("app.apk", "tool.apk")),
            Triple(DocumentFilesActivity::class.java, R.id.rv_document_files, listOf("a.pdf", "b.txt")),
            Triple(DownloadedFilesActivity::class.java, R.id.rv_files, listOf("Sub", "d.bin"))
        )
        for ((type, listId, names) in screens) {
            val (activity, list) = open(type, listId, if (type == DownloadedFilesActivity::class.java) downloads else null)
            // Names are sorted before comparing, so only membership and single appearance are
            // checked here; order is checked through the sort menu.
            assertEquals(type.simpleName, names, rowNames(list).sorted())
            if (type == VideoFilesActivity::class.java) {
                val image = list.getChildAt(0).findViewById<ImageView>(R.id.ivImage).drawable
                // Video rows must show the ic_videos drawable.
                assertEquals(R.drawable.ic_videos, shadowOf(image).createdFromResId)
            }
            if (type == ImageFilesActivity::class.java) {
                // no app on the device views the image
                shadowOf(app).checkActivities(true)
                // With activity checks on, starting an intent that nothing resolves throws; the
                // screen must turn that into the toast and start nothing. The checks are switched
                // off again so later screens are unaffected.
                list.getChildAt(0).performClick()
                assertEquals("File not supported", ShadowToast.getTextOfLatestToast())
                assertEquals(null, shadowOf(activity).nextStartedActivity)
                shadowOf(app).checkActivities(false)
            }
        }
    }

    @Test
    fun `the sort menu orders documents by name, size and date, a name once`() {
        // Sizes 300, 100, 200 and June days 5, 20, 10 give a different order for each key;
        // Other/a.doc repeats a.doc and must appear once.
        for ((path, size, day) in listOf(Triple("Documents/b.txt", 300, 5), Triple("Documents/c.pdf", 100, 20),
                Triple("Documents/a.doc", 200, 10), Triple("Other/a.doc", 200, 10))) {
            file(path, "x".repeat(size)).setLastModified(
                LocalDateTime.of(2024, 6, day, 12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            )
        }
        val (activity, list) = open(DocumentFilesActivity::class.java, R.id.rv_document_files)
        // By name: a, b, c. By size ascending: 100, 200, 300. By date, oldest first: day 5, 10,
        // 20.
        val orders = mapOf(
            R.id.sortByName to listOf("a.doc", "b.txt", "c.pdf"),
            R.id.sortBySize to listOf("c.pdf", "a.doc", "b.txt"),
            R.id.sortByDate to listOf("b.txt", "a.doc", "c.pdf")
        )
        for ((item, order) in orders) {
            // sort is given the toolbar's more button and the menu item to pick; rows are polled
            // because the differ updates the list later.
            sort(activity.findViewById<View>(R.id.toolbar).findViewById(R.id.btnMore), item)
            waitFor("sorted $order") { rowNames(list) == order }
        }
    }

    @Test
    fun `long press selects, taps toggle, the last unselect leaves selection and Next passes the selection`() {
        file("Apps/one.apk")
        file("Apps/two.apk")
        val (activity, list) = open(ApkFilesActivity::class.java, R.id.rv_apk_files)
        val selecting = activity.findViewById<View>(R.id.lyt_selected_items_info)
        val toolbar = activity.findViewById<View>(R.id.toolbar)
        fun checked(i: Int) = list.getChildAt(i).findViewById<View>(R.id.ic_selected).visibility == View.VISIBLE

        // A long press enters selection mode: the selection bar replaces the toolbar, and the
        // pressed row is checked.
        list.getChildAt(0).performLongClick()
        idle()
        assertTrue(selecting.visibility == View.VISIBLE && toolbar.visibility == View.GONE && checked(0))
        list.getChildAt(1).performClick()
        // In selection mode a plain tap toggles a row, so row 1 ends checked and row 0 unchecked.
        list.getChildAt(0).performClick()
        idle()
        assertTrue(!checked(0) && checked(1) && selecting.visibility == View.VISIBLE)
        // Unchecking the last selected row leaves selection mode and clears the static flag.
        list.getChildAt(1).performClick()
        waitFor("selection mode left") { selecting.visibility == View.GONE && toolbar.visibility == View.VISIBLE }
        assertFalse(StorageNavigationController.isMultipleSelectionEnabled)

        // Rows are rebound after the mode ends, so the test waits until row 1 no longer shows its
        // check.
        waitFor("rows") { list.childCount == 2 && !checked(1) }
        list.getChildAt(1).performLongClick()
        list.getChildAt(0).performClick()
        // Next must copy the selection into FileUtils.mySelectedList and show a bottom sheet; the
        // list is sorted by name so the check does not depend on its order.
        activity.findViewById<View>(R.id.btnNext1).performClick()
        assertEquals(
            listOf("Apps/one.apk", "Apps/two.apk").map { File(storage, it) },
            FileUtils.mySelectedList.sortedBy { it!!.name }
        )
        assertTrue(ShadowDialog.getLatestDialog().let { it is BottomSheetDialog && it.isShowing })
    }
}
