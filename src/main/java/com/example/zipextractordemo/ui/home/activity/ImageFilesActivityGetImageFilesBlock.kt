/*
 * A suspend block that shows the found images. With any files, it hides progrssBar, calls
 * loadImagesSmallNative and then submits distinct to the differ. With none, it shows lytNoFiles.
 * distinct is used as given, with no filtering here.
 */
package com.example.zipextractordemo.ui.home.activity

import android.view.View
import com.example.zipextractordemo.model.MyFile
import kotlinx.coroutines.CoroutineScope

internal class ImageFilesActivityGetImageFilesBlock(private val distinct: List<MyFile>, private val activity: ImageFilesActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val numberOfFiles = distinct.size
        if (numberOfFiles > 0) {
            activity.binding.progrssBar.visibility = View.GONE
            activity.loadImagesSmallNative()
            activity.mediaFileAdapter.differ.submitList(distinct)
        } else {
            // Nothing found: hide the progress bar and show the empty state
            activity.binding.progrssBar.visibility = View.GONE
            activity.binding.lytNoFiles.visibility = View.VISIBLE
        }
    }

}
