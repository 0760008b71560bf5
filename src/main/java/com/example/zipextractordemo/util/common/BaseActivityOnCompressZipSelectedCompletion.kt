/*
 * Reports a multi-file zip compression on the main thread, deciding success only by whether the
 * block threw.
 */
package com.example.zipextractordemo.util.common

import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

class BaseActivityOnCompressZipSelectedCompletion(private val dialog: AtomicReference<BottomSheetDialog?>, private val activity: BaseActivity, private val callBack: () -> Unit) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        CoroutineScope(Dispatchers.Main).launch {
            // The dialog is read from the shared reference when this runs rather than when the
            // handler is built, so a dialog stored later is still dismissed; it is closed on both
            // outcomes.
            dialog.get()?.dismiss()
            // On failure the callback is skipped, unlike the 7z handlers, which run it either way.
            if (e != null) {
                Toast.makeText(activity, "Unable To Compress", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, "Completed", Toast.LENGTH_SHORT).show()
                callBack()
            }
        }
    }
}
