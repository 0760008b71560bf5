/*
 * Wraps the native archive creation as a suspendable block whose only output is the integer code
 * it stores in the shared AtomicReference; the single-selection completion handler reads that code
 * afterwards, treating 0 as success and any other value, null included, as failure.
 */
package com.example.zipextractordemo.util.common

import com.example.zipextractordemo.Archive
import com.example.zipextractordemo.my7zHelper.utils.CInfo
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/** Creates the archive and stores the native result code in [ret]. */
internal class BaseActivityCompressTo7zSingleBlock(
    private val ret: AtomicReference<Int?>,
    private val archive: Archive,
    private val info: CInfo,
    private val s: ArrayList<String>,
    private val activity: BaseActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The path list is copied to an array and its size passed alongside it; every other
        // argument comes straight from info, and the activity is passed last. A throw from
        // createArchive leaves ret unset.
        ret.set(
            archive.createArchive(
                info.ArchiveName,
                s.toTypedArray(),
                s.size,
                info.Level,
                info.Dictionary,  // Dictionary size
                info.Order,
                info.OrderMode,
                info.SolidIsSpecified,
                info.SolidBlockSize,
                info.Method,  // CompressionMethod
                info.EncryptionMethod,
                info.FormatIndex,
                info.EncryptHeaders,
                info.EncryptHeadersIsAllowed,
                info.Password,  // Password passed for encryption
                info.MultiThreadIsAllowed,
                activity
            )
        )
    }
}
