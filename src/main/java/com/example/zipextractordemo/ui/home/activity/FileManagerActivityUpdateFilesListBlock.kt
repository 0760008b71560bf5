package com.example.zipextractordemo.ui.home.activity

import android.view.View
import com.example.zipextractordemo.model.MyFile
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the progress bar, shows the file list, and submits [myFiles] to the adapter.
 */
internal class FileManagerActivityUpdateFilesListBlock(
    private val activity: FileManagerActivity,
    private val myFiles: ArrayList<MyFile>
) : suspend (CoroutineScope) -> Unit {
    /**
     * No empty check: an empty myFiles leaves rvFiles visible and blank, and no empty view is
     * shown.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.progressBar.visibility = View.GONE
        activity.binding.rvFiles.visibility = View.VISIBLE
        activity.myFileAdapter.differ.submitList(myFiles)
    }
}
