/*
 * A suspend block that reveals rvImageFiles and submits distinct whatever its size. It does not
 * call loadImagesSmallNative and does not handle the empty view.
 */
package com.example.zipextractordemo.ui.home.activity

import android.view.View
import com.example.zipextractordemo.model.MyFile
import kotlinx.coroutines.CoroutineScope

internal class ImageFilesActivityUpdateFilesListBlock( private val activity: ImageFilesActivity, private val distinct: List<MyFile>) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
      activity.binding.progrssBar.visibility = View.GONE
       activity.binding.rvImageFiles.visibility = View.VISIBLE
      activity.mediaFileAdapter.differ.submitList(distinct)
    }
}
