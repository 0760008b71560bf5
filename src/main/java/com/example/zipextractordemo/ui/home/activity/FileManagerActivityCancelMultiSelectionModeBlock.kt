package com.example.zipextractordemo.ui.home.activity

import android.view.View
import com.example.zipextractordemo.util.filemanager.StorageNavigationController
import kotlinx.coroutines.CoroutineScope

// ─── Cancel Multi-selection UI ────────────────────────────────────────────────

/**
 * Removes visual selection actions: hides the selection toolbar, restores the
 * main toolbar, and refreshes the list.
 */
internal class FileManagerActivityCancelMultiSelectionModeBlock(
    private val activity: FileManagerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StorageNavigationController.isMultipleSelectionEnabled = false
        activity.binding.lytSelectedItemsInfo.root.visibility = View.GONE
        activity.binding.toolbar.root.visibility = View.VISIBLE
        // Every row redraws because only the shared selection flag changed, not any item; the list
        // itself is not resubmitted.
        activity.myFileAdapter.notifyDataSetChanged()
    }
}
