package com.example.zipextractordemo.util.common

import com.example.zipextractordemo.util.file.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

class BaseActivityOnExtractZipSelectedClosure2(
    private val unZipped: AtomicReference<Boolean?>,
    private val callBack: () -> Unit
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        CoroutineScope(Dispatchers.Main).launch {
            if (unZipped.get() == true) {
                callBack()
                FileUtils.mySelectedList.clear()
            }
        }
    }
}
