/*
 * Compresses the given paths into outputFolder/folderName.zip through FileHelper as a suspendable
 * block.
 */
package com.example.zipextractordemo.util.common

import com.example.zipextractordemo.util.file.FileHelper
import kotlinx.coroutines.CoroutineScope

class BaseActivityOnCompressZipSingleSelectedBlock(private val files: ArrayList<String>, private val outputFolder: String, private val folderName: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FileHelper.compress(files, "$outputFolder/$folderName.zip")
    }
}
