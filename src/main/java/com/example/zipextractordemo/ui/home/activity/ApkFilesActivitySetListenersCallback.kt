/*
 * A callback that leaves multi-selection mode first, then opens ArchivedFilesActivity and finishes
 * the APK screen.
 */
package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity

internal class ApkFilesActivitySetListenersCallback(private val activity: ApkFilesActivity) : () -> Unit {

    override fun invoke() {

        activity.cancelMultiSelectionMode()
        activity.sendUserToActivity(ArchivedFilesActivity::class.java)
        activity.finish()
    }
}
