package com.example.zipextractordemo.ui.home.activity

import kotlinx.coroutines.CoroutineScope

/** Reloads the recent files list once all history has been deleted. */
internal class HomeMainActivityDeleteAllHistoryBlock(
    private val activity: HomeMainActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only reloads; the history must already be deleted before this block is launched.
        activity.getRecentFiles()
    }
}
