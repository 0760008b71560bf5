/*
 * A suspend block run after the document scan. Both branches hide progrssBar. A non-empty distinct
 * goes to the adapter's differ, while an empty one only reveals lytNoFiles.
 */
package com.example.zipextractordemo.ui.home.activity

import android.view.View
import com.example.zipextractordemo.model.MyFile
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the loaded documents, or the empty view when there are none.
 */
internal class DocumentFilesActivityGetDocumentFilesBlock(
    private val distinct: List<MyFile>,
    private val activity: DocumentFilesActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (distinct.isNotEmpty()) {
            activity.binding.progrssBar.visibility = View.GONE
            activity.documentFileAdapter.differ.submitList(distinct)
            // Called only when there are documents, and only after the list has been submitted.
            activity.loadDocumentsSmallNative()
        } else {
            activity.binding.progrssBar.visibility = View.GONE
            activity.binding.lytNoFiles.visibility = View.VISIBLE
        }
    }
}
