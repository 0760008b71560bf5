/*
 * Extracts one zip to an output path in a suspendable block and keeps FileHelper's Boolean result
 * for the completion handler.
 */
package com.example.zipextractordemo.util.common

import com.example.zipextractordemo.util.file.FileHelper
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

class BaseActivityOnExtractZipSelectedBlock(
    private val unZipped: AtomicReference<Boolean?>,
    private val selectedFilesPath: String,
    private val outputPath: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If extract throws, unZipped is never set, and the handler then reads null and takes its
        // failure branch.
        unZipped.set(FileHelper.extract(selectedFilesPath, outputPath))
    }
}
