package com.example.zipextractordemo.ui.home.activity

import android.view.View
import com.example.zipextractordemo.util.filemanager.StorageNavigationController
import kotlinx.coroutines.CoroutineScope

/**
 * Leaves multi-selection mode: hides the selection bar, shows the toolbar again and redraws the list.
 */
internal class DownloadedFilesActivityCancelMultiSelectionModeBlock(
    private val activity: DownloadedFilesActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StorageNavigationController.isMultipleSelectionEnabled = false
        activity.binding.lytSelectedItemsInfo.root.visibility = View.GONE
        activity.binding.toolbar.root.visibility = View.VISIBLE
        // Every row redraws because only the shared flag changed; the list itself is not
        // resubmitted here.
        activity.myFileAdapter.notifyDataSetChanged()
    }
}
