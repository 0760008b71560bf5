/*
 * Ends a zip extraction on the main thread by closing the dialog, showing a message and opening
 * the extracted-files screen.
 */
package com.example.zipextractordemo.util.common

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.example.zipextractordemo.ui.home.activity.ActivityFileExtracted
import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BaseActivityShowExtractionBottomSheetDialogZipCallback(private val dialog: AlertDialog, private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.Main).launch {
            // The isShowing check skips dismissing a dialog that has already been closed.
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            Toast.makeText(activity, "Extraction Completed!", Toast.LENGTH_SHORT).show()
            // This variant leaves the current activity running after the new screen starts.
            activity.sendUserToActivity(ActivityFileExtracted::class.java)
        }
    }
}
