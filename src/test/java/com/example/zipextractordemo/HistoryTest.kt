/*
 * Checks the history store through the DatabaseViewModel that Koin serves, and the conversion of a
 * folder's entries into file models. The history test asks the view model to reload and lets
 * queued work run before reading the LiveData. The conversion test builds a folder of typed files
 * and checks each model's folder flag, child count, size, path, date and type.
 */
package com.example.zipextractordemo

import com.example.zipextractordemo.async.FileObjectConverter
import com.example.zipextractordemo.model.History
import com.example.zipextractordemo.ui.home.viewModels.DatabaseViewModel
import com.example.zipextractordemo.util.constant.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import java.io.File
import java.util.Calendar

/** The history through DatabaseViewModel as Koin gives it, and FileObjectConverter over a folder. */
class HistoryTest : AppTest() {

    @Test
    fun historyInsertListDeleteOneAndAll() {
        val vm = GlobalContext.get().get<DatabaseViewModel>()
        // getAllHistory fills the LiveData later; the idle call lets that finish before value is
        // read, and the expected order is insertion order.
        fun names(): List<String> { vm.getAllHistory(); idle(); return vm.getHistoryList().value!!.map { it.name } }
        // Starts from an empty store, so the listed names are only the ones inserted here.
        vm.deleteAllHistory()
        vm.insertIntoHistory(History(name = "a.zip", path = "/x/a.zip"))
        vm.insertIntoHistory(History(name = "b.7z", path = "/x/b.7z"))
        assertEquals(listOf("a.zip", "b.7z"), names())
        // Deletion is keyed by path, not by name.
        vm.deleteSingleHistory("/x/a.zip")
        assertEquals(listOf("b.7z"), names())
        vm.deleteAllHistory()
        assertEquals(emptyList<String>(), names())
    }

    @Test
    fun convertsFolderAndFilesByType() {
        val dir = File(storage, "conv")
        file("conv/sub/one.txt"); file("conv/sub/two.txt"); File(storage, "conv/empty").mkdirs()
        listOf("song.mp3", "pic.JPG", "clip.mp4", "doc.pdf", "sheet.xlsx", "note.txt", "app.apk", "arc.7z", "blob.xyz")
            .forEach { file("conv/$it", "12345") }
        val time = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 14, 7, 0) }.timeInMillis
        // A fixed time makes the formatted date exact: 5 March 2024, 14:07 local time, must read
        // "2024-03-05 14:07".
        File(dir, "doc.pdf").setLastModified(time)

        val byName = FileObjectConverter().convertFilesToMyFiles(dir.listFiles()!!.toList()).associateBy { it.name }
        with(byName.getValue("sub")) {
            // A folder's subFilesCount is its number of children, here the two text files in sub.
            assertEquals(listOf(true, 2, Constants.FILE_TYPE_DIRECTORY), listOf(isFolder, subFilesCount, type))
        }
        assertEquals(Constants.ZERO_SUB_FILES, byName.getValue("empty").subFilesCount)
        with(byName.getValue("doc.pdf")) {
            assertEquals(listOf(false, Constants.CAN_NOT_HAVE_SUB_FILE, 5L, File(dir, "doc.pdf").absolutePath),
                listOf(isFolder, subFilesCount, size, path))
            assertEquals("2024-03-05 14:07", date.toString())
        }
        val types = mapOf(
            "song.mp3" to Constants.FILE_TYPE_AUDIO, "pic.JPG" to Constants.FILE_TYPE_IMAGE,
            "clip.mp4" to Constants.FILE_TYPE_VIDEO, "doc.pdf" to Constants.FILE_TYPE_DOCUMENT,
            "sheet.xlsx" to Constants.FILE_TYPE_DOCUMENT, "note.txt" to Constants.FILE_TYPE_TEXT,
            "app.apk" to Constants.FILE_TYPE_APK, "arc.7z" to Constants.FILE_TYPE_ZIPPED,
            "blob.xyz" to Constants.FILE_TYPE_UNKNOWN
        )
        // pic.JPG expects the extension match to ignore case, and blob.xyz, an unlisted extension,
        // must give FILE_TYPE_UNKNOWN.
        assertEquals(types, types.keys.associateWith { byName.getValue(it).type })
    }
}
