package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity

internal class ActivityFileExtractedShowOptionsSheetClosure1x1x1(private val activity: ActivityFileExtracted) : () -> Unit {
    override fun invoke() {
        activity.sendUserToActivity(ArchivedFilesActivity::class.java)
        activity.finish()
    }
}
