package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity

/**
 * Leaves multi-selection mode and moves on to the archived files screen.
 */
internal class DownloadedFilesActivitySetListenersCallback(
    private val activity: DownloadedFilesActivity
) : () -> Unit {
    override fun invoke() {
        // Turned off first because the selection flag lives on the shared
        // StorageNavigationController, not on this screen.
        activity.cancelMultiSelectionMode()
        activity.sendUserToActivity(ArchivedFilesActivity::class.java)
        activity.finish()
    }
}
