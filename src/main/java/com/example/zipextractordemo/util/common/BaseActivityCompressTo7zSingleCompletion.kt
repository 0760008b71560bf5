/*
 * Shows the result of a single-item archive on the main thread, using only the stored result code.
 * Both outcomes dismiss the dialog, if there is one, and run the callback, and no history entry is
 * written.
 */
package com.example.zipextractordemo.util.common

import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Reports the archive result on the main thread. */
internal class BaseActivityCompressTo7zSingleCompletion(
    private val ret: AtomicReference<Int?>,
    private val activity: BaseActivity,
    private val callBack: () -> Unit,
    private val dialog: BottomSheetDialog?
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        CoroutineScope(Dispatchers.Main).launch {
            // A null code, left when the block threw before storing anything, counts as failure
            // just as any nonzero value does.
            if (ret.get() != 0) {
                dialog?.dismiss()
                Toast.makeText(activity, "Device not supported", Toast.LENGTH_LONG).show()
                callBack()
            } else {
                dialog?.dismiss()
                callBack()
                Toast.makeText(activity, "Completed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
