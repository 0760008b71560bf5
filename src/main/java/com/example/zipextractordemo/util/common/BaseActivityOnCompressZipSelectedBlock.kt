package com.example.zipextractordemo.util.common

import com.example.zipextractordemo.util.file.FileHelper

import kotlinx.coroutines.CoroutineScope

/**
 * Executes ZIP compression using FileHelper.
 * It takes a list of file paths, a base path, and a folder name, then compresses the files into a ZIP archive at the specified location.
 */
internal class BaseActivityOnCompressZipSelectedBlock(
    private val files: ArrayList<String>,
    private val outputFolder: String,
    private val folderName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Example: outputFolder "/out" and folderName "docs" give "/out/docs.zip". Nothing is
        // returned, so failure can only show as an exception.
        FileHelper.compress(
            files,
            "$outputFolder/$folderName.zip"
        )
    }
}
