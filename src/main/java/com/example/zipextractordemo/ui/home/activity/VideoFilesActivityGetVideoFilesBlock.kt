/*
 * A suspend block that observes viewModel.allVideosSongs with the activity as owner, so the lambda
 * runs for each result delivered, not just once. Each non-empty result is cut to one video per
 * name before it goes to the differ. An empty result hides the progress bar and shows lytNoFiles.
 */
package com.example.zipextractordemo.ui.home.activity

import android.view.View
import com.example.zipextractordemo.model.VideosModel
import kotlinx.coroutines.CoroutineScope

internal class VideoFilesActivityGetVideoFilesBlock(
    private val activity: VideoFilesActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.allVideosSongs.observe(activity) { result ->
            if (result.size > 0) {
                // Keep only the first video for each name
                val uniqueNames = HashSet<String>()
                val distinctList = ArrayList<VideosModel>()
                for (file in result) {
                    // HashSet.add returns false for a name already seen, so later duplicates are
                    // skipped and the input order is kept; for example, names A, B, A give A, B.
                    if (uniqueNames.add(file.name)) {
                        distinctList.add(file)
                    }
                }
                activity.binding.progressBar.visibility = View.GONE
                activity.loadVideosSmallNative()
                activity.mediaFileAdapter.differ.submitList(distinctList)
            } else {
                activity.binding.progressBar.visibility = View.GONE
                activity.binding.lytNoFiles.visibility = View.VISIBLE
            }
        }
    }
}
