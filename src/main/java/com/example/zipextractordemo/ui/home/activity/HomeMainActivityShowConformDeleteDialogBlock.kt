/*
 * A suspend block that passes only myFile.path to deleteSingleHistory, so the entry is picked by
 * its path. It does not reload the recent files list itself.
 */
package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.model.History
import kotlinx.coroutines.CoroutineScope

/** Removes the history entry of the given file. */
internal class HomeMainActivityShowConformDeleteDialogBlock(
    private val activity: HomeMainActivity,
    private val myFile: History,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.databaseViewModel.deleteSingleHistory(myFile.path)
    }
}
