/*
 * A suspend block that submits the activity's myFiles to the adapter's differ and then hides the
 * progress bar, with no separate empty-list case.
 */
package com.example.zipextractordemo.ui.home.activity

import android.view.View
import kotlinx.coroutines.CoroutineScope

class ArchivedFilesActivityUpdateFilesListBlock(
    private val activity: ArchivedFilesActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.adapter.differ.submitList(activity.myFiles)
        activity.binding.progressBar.visibility = View.GONE

    }
}
