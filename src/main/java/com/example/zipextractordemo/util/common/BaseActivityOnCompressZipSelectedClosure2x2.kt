package com.example.zipextractordemo.util.common

import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

class BaseActivityOnCompressZipSelectedClosure2x2(private val dialog: AtomicReference<BottomSheetDialog?>, private val activity: BaseActivity, private val callBack: () -> Unit) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        CoroutineScope(Dispatchers.Main).launch {
            dialog.get()?.dismiss()
            if (p1 != null) {
                Toast.makeText(activity, "Unable To Compress", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, "Completed", Toast.LENGTH_SHORT).show()
                callBack()
            }
        }
    }
}
