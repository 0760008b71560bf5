package com.example.zipextractordemo.util.common

import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the completion of the TAR compression task and updates the UI accordingly.
 * If the result is successful, the dialog is dismissed, a callback method is executed,
 * and a "Completed" message is shown; otherwise, a "Device not supported" message is displayed.
 */
internal class BaseActivityOnCompressTarSingleSelectedCompletion(
    private val ret: AtomicReference<Int?>,
    private val activity: BaseActivity,
    private val dialog: BottomSheetDialog?,
    private val callBack: () -> Unit
) : (Throwable?) -> Unit {

    /**
     * The outcome comes from ret alone. Null or any non-zero code shows the toast without running
     * callBack.
     */
    override fun invoke(e: Throwable?) {
        CoroutineScope(Dispatchers.Main).launch {
            if (ret.get() != 0) {
                dialog?.dismiss()
                Toast.makeText(activity, "Device not supported!", Toast.LENGTH_SHORT).show()
            } else {
                // On success the dialog goes first, then callBack, then the toast.
                dialog?.dismiss()
                callBack()
                Toast.makeText(activity, "Completed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
