package com.example.zipextractordemo.util.common

import android.widget.Toast

import com.example.zipextractordemo.model.History
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the completion of the TAR compression task.
 * If the result is successful, it saves tar history, then dismisses the dialog,
 * executes the callback and shows a "Completed" message;
 * otherwise, it displays a "Device not supported" message.
 */
internal class BaseActivityOnCompressTarSelectedCompletion(
    private val ret: AtomicReference<Int?>,
    private val activity: BaseActivity,
    private val folderName: String,
    private val outputFolder: String,
    private val dialog: AtomicReference<BottomSheetDialog?>,
    private val callBack: () -> Unit
) : (Throwable?) -> Unit {

    /**
     * The dialog is read from its reference only now, so a dialog stored after the task started is
     * still dismissed.
     */
    override fun invoke(e: Throwable?) {
        CoroutineScope(Dispatchers.Main).launch {
            // A null ret also counts as failure. That path neither records history nor runs
            // callBack.
            if (ret.get() != 0) {
                dialog.get()?.dismiss()
                Toast.makeText(activity, "Device not supported!", Toast.LENGTH_SHORT).show()
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    History().apply {
                        // Example: folderName "docs" and outputFolder "/out" give name "docs.tar"
                        // and path "/out/docs.tar".
                        this.name = "$folderName.tar"
                        this.path = "$outputFolder/$folderName.tar"
                    }.also { activity.databaseViewModel.insertIntoHistory(it) }
                }.invokeOnCompletion {
                    // Completion handlers are not bound to Main, so the UI work is relaunched
                    // there.
                    CoroutineScope(Dispatchers.Main).launch {
                        dialog.get()?.dismiss()
                        callBack()
                        Toast.makeText(activity, "Completed", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
