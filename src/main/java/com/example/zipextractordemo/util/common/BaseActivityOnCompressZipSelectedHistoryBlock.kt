/*
 * Writes one History entry for a newly made zip; a separate completion step reports the outcome.
 */
package com.example.zipextractordemo.util.common

import com.example.zipextractordemo.model.History

import kotlinx.coroutines.CoroutineScope

/**
 * Saves zip compression history to the database.
 */
internal class BaseActivityOnCompressZipSelectedHistoryBlock(
    private val activity: BaseActivity,
    private val folderName: String,
    private val outputFolder: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // For example, folderName photos and outputFolder /out give the name photos.zip and the
        // path /out/photos.zip.
        History().apply {
            this.name = "$folderName.zip"
            this.path = "$outputFolder/$folderName.zip"
        }.also { activity.databaseViewModel.insertIntoHistory(it) }
    }
}
