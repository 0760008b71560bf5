/*
 * Finds files on shared external storage by extension and formats byte counts as readable sizes;
 * the companion also holds two selection lists shared by every caller in the process.
 */
package com.example.zipextractordemo.util.file

import android.os.Environment
import android.util.Log
import com.example.zipextractordemo.model.MyFile
import java.io.File

class FileUtils {
    /**
     * Walks the storage tree; onEnter prunes whole directories that are hidden, are the top-level
     * Android or data folders, or contain a .nomedia file, and the filter keeps files whose
     * extension, without the dot, exactly equals a given one, so "PDF" misses "pdf".
     */
    suspend fun getFilesByType(fileTypeExtensions: Array<String>): MutableList<File> {

        val otherFolders1 = File(Environment.getExternalStorageDirectory().absolutePath + "/Android")
        val otherFolders2 = File(Environment.getExternalStorageDirectory().absolutePath + "/data")
        Log.e("TAG", "getFilesByType: $otherFolders2", )

        return File(Environment.getExternalStorageDirectory().absolutePath).walk()
            .onEnter { file ->
                !file.isHidden && file != otherFolders1 && file != otherFolders2 && !File(
                    file,
                    ".nomedia"
                ).exists()
            }
            .filter { file: File -> fileTypeExtensions.any { it == file.extension } }
            .toList().toMutableList()
    }
    companion object {
        var mySelectedList: ArrayList<File?> = ArrayList()
        var mySingleSelectedList: ArrayList<MyFile?> = ArrayList()
        /**
         * Divides by 1024 at most twice with integer truncation, so 1,500,000 gives "1 MB"; larger
         * values stay in MB, e.g. 2,000,000,000,000 gives "1,907,348 MB".
         */
        fun getFileSize(argSize: Long): String {
                var fileSize = argSize
                var fileUnit: String? = " B"
                if (fileSize >= 1024) {
                    fileSize /= 1024
                    if (fileSize >= 1024) {
                        fileSize /= 1024
                        fileUnit = " MB"
                    } else fileUnit = " KB"
                }
                val stringBuilder = StringBuilder(fileSize.toString())
                // Insert thousands separators
                var i = stringBuilder.length - 3
                // Inserts a comma every three digits from the right: a 7-digit number gets commas
                // at i = 4, then i = 1.
                while (i > 0) {
                    stringBuilder.insert(i, ',')
                    i -= 3
                }
                if (fileUnit != null) stringBuilder.append(fileUnit)
                return stringBuilder.toString()

        }
    }
}
