/*
 * Ends a zip extraction started from history: on the main thread it shows a message, closes the
 * dialog, opens the extracted-files screen and finishes the activity.
 */
package com.example.zipextractordemo.util.common

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.example.zipextractordemo.ui.home.activity.ActivityFileExtracted
import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BaseActivityShowExtractionBottomSheetDialogForHistoryZipCallback(
    private val activity: BaseActivity,
    private val mDialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        // Posting to Dispatchers.Main lets this be invoked from a background thread while the
        // toast and dialog calls still run on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(
                activity, "Extraction Completed!", Toast.LENGTH_SHORT
            ).show()

            mDialog.dismiss()
            activity.sendUserToActivity(ActivityFileExtracted::class.java)
            activity.finish()
        }
    }
}
