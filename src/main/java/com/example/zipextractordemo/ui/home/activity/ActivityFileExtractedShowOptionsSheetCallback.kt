/*
 * A no-argument callback that opens ArchivedFilesActivity and finishes the current screen, so Back
 * does not return to it.
 */
package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity

internal class ActivityFileExtractedShowOptionsSheetCallback(private val activity: ActivityFileExtracted) : () -> Unit {
    override fun invoke() {
        activity.sendUserToActivity(ArchivedFilesActivity::class.java)
        activity.finish()
    }
}
