/*
 * Reports a finished 7z compression on the main thread, judging the outcome only by the code
 * stored in the shared reference and not by the Throwable it receives. A failure closes the dialog
 * at once and shows a message. A success first records a History entry for the new archive, and
 * only once that insert job has ended closes the dialog, runs the callback and shows the
 * completion message.
 */
package com.example.zipextractordemo.util.common

import android.widget.Toast
import com.example.zipextractordemo.model.History
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Reports the archive result; on success records it in the history before finishing. */
internal class BaseActivityCompressTo7zCompletion(
    private val ret: AtomicReference<Int?>,
    private val activity: BaseActivity,
    private val callBack: () -> Unit,
    private val folderName: String,
    private val outputFolder: String,
    private val dialog: BottomSheetDialog?
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        CoroutineScope(Dispatchers.Main).launch {
            // A stored 0 takes the success branch; 1, or null when the block threw before setting
            // it, takes the failure branch, which still runs the callback.
            if (ret.get() != 0) {
                dialog?.dismiss()
                Toast.makeText(activity, "Device not supported", Toast.LENGTH_LONG).show()
                callBack()
            } else {
                CoroutineScope(Dispatchers.Main)
                    .launch {
                        val history = History()
                        // For example, folderName docs and outputFolder /out give the name docs.7z
                        // and the path /out/docs.7z.
                        history.name = "$folderName.7z"
                        history.path = "$outputFolder/$folderName.7z"
                        activity.databaseViewModel.insertIntoHistory(history)
                    }
                    .invokeOnCompletion {
                        // Dismissal and the callback wait for the insert job to complete, so the
                        // history call has returned before the screen moves on.
                        CoroutineScope(Dispatchers.Main).launch {
                            dialog?.dismiss()
                            callBack()
                            Toast.makeText(activity, "Completed", Toast.LENGTH_SHORT).show()
                        }
                    }
            }
        }
    }
}
