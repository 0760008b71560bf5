/*
 * Shows files in the document row layout through the shared showFile helper. The selection is
 * exposed as computed properties: files built from the selected paths, the count, and a copy of
 * the positions.
 */
package com.example.zipextractordemo.adapter

import android.content.Context
import com.example.zipextractordemo.databinding.LayoutItemDocumentFileBinding
import com.example.zipextractordemo.model.MyFile

class MyFileAdapter(
    val context: Context
) : SelectableAdapter<MyFile, LayoutItemDocumentFileBinding>(LayoutItemDocumentFileBinding::inflate, MyFile::path) {

    val selectedFiles get() = files()
    val selectedItemsCount get() = positions.size
    val selectedItemsPositions get() = positions.toList()

    override fun bind(binding: LayoutItemDocumentFileBinding, item: MyFile) {
        with(binding) {
            showFile(item, txFileName, txFileSize, txFileDateCreated, ivFileIcon, icSelected)
        }
    }
}
