/*
 * Hides progrssBar, reveals rvAudioFiles and submits distinct whatever its size, without calling
 * loadAudioSmallNative or showing lytNoFiles.
 */
package com.example.zipextractordemo.ui.home.activity

import android.view.View
import com.example.zipextractordemo.model.MyFile
import kotlinx.coroutines.CoroutineScope

class AudioFilesActivityUpdateFilesListBlock(
    private val activity: AudioFilesActivity,
    private val distinct: List<MyFile>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.progrssBar.visibility = View.GONE
        activity.binding.rvAudioFiles.visibility = View.VISIBLE
        activity.audioFileAdapter.differ.submitList(distinct)
    }

}
