/*
 * Shows files in the archived-files row through the shared showFile helper, but hides each row's
 * more button.
 */
package com.example.zipextractordemo.adapter

import android.content.Context
import androidx.core.view.isVisible
import com.example.zipextractordemo.databinding.LayoutItemArchivedFilesBinding
import com.example.zipextractordemo.model.MyFile

class ZipFilesAdapter(
    val context: Context,
    val fileType: Int
) : SelectableAdapter<MyFile, LayoutItemArchivedFilesBinding>(LayoutItemArchivedFilesBinding::inflate, MyFile::path) {

    override fun bind(binding: LayoutItemArchivedFilesBinding, item: MyFile) {
        with(binding) {
            showFile(item, txFileName, txFileSize, txFileDateCreated, ivFileIcon, icSelected)
            // Hidden on every bind, because recycled rows come from the same layout.
            btnMoreRow.isVisible = false
        }
    }
}
