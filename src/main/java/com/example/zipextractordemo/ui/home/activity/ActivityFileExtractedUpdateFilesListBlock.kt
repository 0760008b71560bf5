/*
 * A suspend block that shows myExtractedFilesList. A non-empty list is shown in archivedRv, goes
 * to the adapter's differ, hides the progress bar and is followed by a full redraw. An empty list
 * hides archivedRv and shows lytNoFiles, and leaves the progress bar as it is.
 */
package com.example.zipextractordemo.ui.home.activity

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class ActivityFileExtractedUpdateFilesListBlock(
    private val activity: ActivityFileExtracted
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.myExtractedFilesList.size > 0) {
            activity.binding.archivedRv.visibility = View.VISIBLE
            activity.binding.lytNoFiles.visibility = View.GONE
            activity.adapter.differ.submitList(activity.myExtractedFilesList)
            activity.binding.progressBar.visibility = View.GONE
            activity.adapter.notifyDataSetChanged()
        } else {
            activity.binding.archivedRv.visibility = View.VISIBLE
            activity.binding.archivedRv.visibility = View.GONE
            activity.binding.lytNoFiles.visibility = View.VISIBLE
        }
    }
}
