/*
 * Keeps a stack of absolute directory paths for browsing external storage, with the storage root
 * pushed at construction so the stack never starts empty. navigateForward pushes a folder,
 * navigateBackward pops one, and the new top of the stack is always the current folder. The
 * companion object holds flags shared by the whole process and two fixed output folders under the
 * storage root.
 */
package com.example.zipextractordemo.util.filemanager

import android.content.Context
import android.os.Environment
import android.util.Log

import java.io.File
import java.util.ArrayDeque

class StorageNavigationController(val context: Context) {
    val externalStorageRootPath: String = Environment.getExternalStorageDirectory().absolutePath
    /**
     * Snapshot of one directory: its path, its File and its children sorted by name.
     */
    data class CurrFileDetails(
        val path: String,
        val currFile: File, // Represents the currFile as a File
        val subFiles: List<File>
    )
    /**
     * ArrayDeque.push adds at the front, so first is the most recently entered folder.
     */
    val pathStack=ArrayDeque<String>()
    init {
        pathStack.push(externalStorageRootPath)
    }

    fun getRootDir() = File(externalStorageRootPath).let {
        // listFiles returns null for a non-directory or an unreadable folder, which gives an empty
        // child list.
        CurrFileDetails(externalStorageRootPath,it,it.listFiles()?.sortedBy {
            it.name
        } ?: emptyList())
    }

    /**
     * Unlike the other methods, this returns the raw listing: unsorted, and null when it can't be
     * read.
     */
    fun navigateForward(file: File) = file.run {
        pathStack.push(absolutePath)
        listFiles()
    }

    fun navigateBackward() = pathStack.run {
        // Precondition: more than the root is on the stack. If only the root is there, popping
        // empties it and first throws NoSuchElementException.
        pop()
        val currFilePath = pathStack.first
        val currFile = File(currFilePath)
        Log.e(TAG, "navigateBackward: currFilePath on back press: ${currFile.absolutePath}")

        CurrFileDetails(currFilePath,currFile,currFile.listFiles()?.sortedBy {
            it.name
        } ?: emptyList())
    }

    fun getCurrFilePath(): String =  pathStack.first
    fun isStackAtRoot() = pathStack.first == externalStorageRootPath
    companion object{
        private const val TAG = "StorageNavController"
        /**
         * Process-wide count that drives isFileMangerActive, which is true while it is above zero.
         */
        var startedFileManagers = 0
        val isFileMangerActive get() = startedFileManagers > 0
        var isMultipleSelectionEnabled = false // Track selection mode

        val zippedFolder: File =  File(
            Environment.getExternalStorageDirectory(),
            "/ZipUnZipTarArchive/Archived")
        val unzippedFolder: File =  File(
            Environment.getExternalStorageDirectory(),
            "/ZipUnZipTarArchive/Unzipped")
    }
}
