/*
 * Moves to the extracted-files screen after a tar extraction and finishes this activity so it
 * leaves the back stack.
 */
package com.example.zipextractordemo.util.common

import com.example.zipextractordemo.ui.home.activity.ActivityFileExtracted
import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity

class BaseActivityShowExtractionBottomSheetDialogTarCallback(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.sendUserToActivity(ActivityFileExtracted::class.java)
        activity.finish()
    }
}
