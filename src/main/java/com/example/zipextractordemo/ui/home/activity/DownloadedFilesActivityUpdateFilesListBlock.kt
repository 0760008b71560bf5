/*
 * A suspend block that reveals rvFiles and hands distinct to myFileAdapter's differ. It has no
 * empty-list branch, so rvFiles becomes visible whatever the size of distinct.
 */
package com.example.zipextractordemo.ui.home.activity

import android.view.View
import com.example.zipextractordemo.model.MyFile
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the progress bar and shows the refreshed file list.
 */
internal class DownloadedFilesActivityUpdateFilesListBlock(
    private val activity: DownloadedFilesActivity,
    private val distinct: List<MyFile>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.progressBar.visibility = View.GONE
        activity.binding.rvFiles.visibility = View.VISIBLE
        activity.myFileAdapter.differ.submitList(distinct)
    }
}
