/*
 * Shows document files as selectable rows. The selection is exposed as properties that are
 * computed again from the shared positions list on each read.
 */
package com.example.zipextractordemo.adapter

import com.example.zipextractordemo.databinding.LayoutItemDocumentFileBinding
import com.example.zipextractordemo.model.MyFile

class DocumentFileAdapter :
    SelectableAdapter<MyFile, LayoutItemDocumentFileBinding>(LayoutItemDocumentFileBinding::inflate, MyFile::path) {

    val selectedFiles get() = files()
    val selectedItemsCount get() = positions.size
    /**
     * toList makes a new list, so later selection changes do not alter a list that was already
     * returned.
     */
    val selectedItemsPositions get() = positions.toList()

    override fun bind(binding: LayoutItemDocumentFileBinding, item: MyFile) {
        with(binding) {
            showFile(item, txFileName, txFileSize, txFileDateCreated, ivFileIcon, icSelected)
        }
    }
}
