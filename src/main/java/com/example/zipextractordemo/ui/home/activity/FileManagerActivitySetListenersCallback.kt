package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity

// ─── Navigate to archived files list ────────────────────────────────────────

/**
 * Exits multi-selection mode and opens [ArchivedFilesActivity], then finishes this Activity.
 */
internal class FileManagerActivitySetListenersCallback(
    private val activity: FileManagerActivity
) : () -> Unit {
    override fun invoke() {
        // Turned off first because the selection flag lives on the shared
        // StorageNavigationController and would otherwise stay set.
        activity.cancelMultiSelectionMode()
        activity.sendUserToActivity(ArchivedFilesActivity::class.java)
        activity.finish()
    }
}
