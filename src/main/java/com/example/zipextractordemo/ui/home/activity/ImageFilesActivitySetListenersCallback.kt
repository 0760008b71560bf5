/*
 * A callback that leaves multi-selection mode, then opens ArchivedFilesActivity and finishes the
 * image screen.
 */
package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity

internal class ImageFilesActivitySetListenersCallback(private val activity: ImageFilesActivity) : () -> Unit {

    override fun invoke() {
        activity.cancelMultiSelectionMode()
        activity.sendUserToActivity(ArchivedFilesActivity::class.java)
        activity.finish()
    }
}
