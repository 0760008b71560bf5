/*
 * Leaves the video list for the archived-files screen: it ends multi-selection mode, starts that
 * activity, then finishes this one so it leaves the back stack.
 */
package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity

internal class VideoFilesActivitySetListenersCallback(private val activity: VideoFilesActivity) : () -> Unit {
    override fun invoke() {
        activity.cancelMultiSelectionMode()
        activity.sendUserToActivity(ArchivedFilesActivity::class.java)
        activity.finish()
    }
}
