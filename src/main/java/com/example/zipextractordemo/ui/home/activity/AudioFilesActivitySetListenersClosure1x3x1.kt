package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity

class AudioFilesActivitySetListenersClosure1x3x1(
    private val activity: AudioFilesActivity,
) : (() -> Unit) {

    override fun invoke() {
        activity.cancelMultiSelectionMode()
        activity.sendUserToActivity(ArchivedFilesActivity::class.java)
        activity.finish()
    }
}
