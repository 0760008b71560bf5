/*
 * Creates the tar archive for a single selection inside a suspendable block and hands the native
 * result code to the shared AtomicReference, where the single-selection completion handler reads
 * it once the block ends and treats only 0 as success.
 */
package com.example.zipextractordemo.util.common

import com.example.zipextractordemo.Archive
import com.example.zipextractordemo.my7zHelper.utils.CInfo

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

/**
 * Creates a single TAR archive using the provided parameters.
 * It configures the TAR archive based on the user settings and stores the result code.
 */
internal class BaseActivityOnCompressTarSingleSelectedBlock(
    private val ret: AtomicReference<Int?>,
    private val archive: Archive,
    private val info: CInfo,
    private val files: ArrayList<String>,
    private val activity: BaseActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // files is copied to an array and its size is passed alongside it; the remaining settings
        // all come from info in the order createArchive expects, with the activity last. An
        // exception from the call leaves ret unset.
        ret.set(
            archive.createArchive(
                info.ArchiveName,
                files.toTypedArray(),
                files.size,
                info.Level,
                info.Dictionary,
                info.Order,
                info.OrderMode,
                info.SolidIsSpecified,
                info.SolidBlockSize,
                info.Method,
                info.EncryptionMethod,
                info.FormatIndex,
                info.EncryptHeaders,
                info.EncryptHeadersIsAllowed,
                info.Password,
                info.MultiThreadIsAllowed,
                activity
            )
        )
    }
}
