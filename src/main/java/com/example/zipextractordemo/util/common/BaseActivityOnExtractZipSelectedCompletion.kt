/*
 * Acts on an extraction result on the main thread, using only the stored Boolean and not the
 * Throwable.
 */
package com.example.zipextractordemo.util.common

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.example.zipextractordemo.util.file.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

class BaseActivityOnExtractZipSelectedCompletion(
    private val unZipped: AtomicReference<Boolean?>,
    private val context: Context,
    private val dialog: AlertDialog,
    private val callBack: () -> Unit
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        CoroutineScope(Dispatchers.Main).launch {
            // Only an explicit true counts as success, while false or null fail. The success
            // branch does not dismiss the dialog here; it runs the callback and then empties the
            // shared selection list.
            if (unZipped.get() == true) {
                callBack()
                FileUtils.mySelectedList.clear()
            } else {
                dialog.dismiss()
                Toast.makeText(context, "Unable To Extract", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
