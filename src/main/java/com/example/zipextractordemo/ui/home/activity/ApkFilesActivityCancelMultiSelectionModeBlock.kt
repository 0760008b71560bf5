/*
 * A suspend block that leaves multi-selection mode on the APK screen. It clears the
 * StorageNavigationController flag, hides the selection bar, shows the toolbar and redraws every
 * row of the apk adapter.
 */
package com.example.zipextractordemo.ui.home.activity

import android.view.View

import com.example.zipextractordemo.util.filemanager.StorageNavigationController

import kotlinx.coroutines.CoroutineScope

internal class ApkFilesActivityCancelMultiSelectionModeBlock(
    private val activity: ApkFilesActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        StorageNavigationController.isMultipleSelectionEnabled = false

        activity.binding.lytSelectedItemsInfo.root.visibility = View.GONE
        activity.binding.toolbar.root.visibility = View.VISIBLE
        activity.apk.notifyDataSetChanged()

    }
}
