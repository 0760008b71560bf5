/*
 * A suspend block that always reveals rvDocumentFiles, even for an empty distinct. It never calls
 * loadDocumentsSmallNative and never touches lytNoFiles.
 */
package com.example.zipextractordemo.ui.home.activity

import android.view.View
import com.example.zipextractordemo.model.MyFile
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the progress bar and shows the refreshed document list.
 */
internal class DocumentFilesActivityUpdateFilesListBlock(
    private val activity: DocumentFilesActivity,
    private val distinct: List<MyFile>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.progrssBar.visibility = View.GONE
        activity.binding.rvDocumentFiles.visibility = View.VISIBLE
        activity.documentFileAdapter.differ.submitList(distinct)
    }
}
