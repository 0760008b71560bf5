/*
 * A suspend block that shows myAudioFiles once loaded. With any files, it hides progrssBar,
 * submits the files to the differ and calls loadAudioSmallNative. With none, it hides progrssBar
 * and shows lytNoFiles.
 */
package com.example.zipextractordemo.ui.home.activity

import android.view.View
import kotlinx.coroutines.CoroutineScope

class AudioFilesActivityGetAudioFilesBlock(
    private val activity: AudioFilesActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.myAudioFiles.size > 0) {
            activity.binding.progrssBar.visibility = View.GONE
            activity.audioFileAdapter.differ.submitList(activity.myAudioFiles)
            activity.loadAudioSmallNative()

        } else {
            activity.binding.progrssBar.visibility = View.GONE
            activity.binding.lytNoFiles.visibility = View.VISIBLE
        }
    }
}
