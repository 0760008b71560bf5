/*
 * A callback that first leaves multi-selection mode, then opens ArchivedFilesActivity and finishes
 * the audio screen.
 */
package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity

class AudioFilesActivitySetListenersCallback(
    private val activity: AudioFilesActivity,
) : (() -> Unit) {

    override fun invoke() {
        activity.cancelMultiSelectionMode()
        activity.sendUserToActivity(ArchivedFilesActivity::class.java)
        activity.finish()
    }
}
