/*
 * Lists files as rows drawn by the shared showFile helper, and passes a tap on a row's more button
 * to onMore along with that row's item.
 */
package com.example.zipextractordemo.adapter

import com.example.zipextractordemo.databinding.LayoutItemArchivedFilesBinding
import com.example.zipextractordemo.model.MyFile

class ArchivedFilesAdapter(
    val onMore: (MyFile) -> Unit
) : SelectableAdapter<MyFile, LayoutItemArchivedFilesBinding>(LayoutItemArchivedFilesBinding::inflate, MyFile::path) {

    override fun bind(binding: LayoutItemArchivedFilesBinding, item: MyFile) {
        with(binding) {
            showFile(item, txFileName, txFileSize, txFileDateCreated, ivFileIcon, icSelected)
            // Set again on each bind so that a recycled row reports the item it now shows.
            btnMoreRow.setOnClickListener { onMore(item) }
        }
    }
}
