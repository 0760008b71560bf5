/*
 * Shows extracted files with a more button on each row. The item click and long-click callbacks
 * are wired at construction, and every row can be marked selected at once.
 */
package com.example.zipextractordemo.adapter

import android.view.View
import com.example.zipextractordemo.databinding.LayoutItemArchivedFilesBinding
import com.example.zipextractordemo.model.MyFile

class ExtractedFilesAdapter(
    val onMore: (MyFile) -> Unit,
    onClick: (View, MyFile, Int) -> Unit,
    onLongClick: (View, MyFile, Int) -> Unit
) : SelectableAdapter<MyFile, LayoutItemArchivedFilesBinding>(LayoutItemArchivedFilesBinding::inflate, MyFile::path) {

    init {
        setOnItemClickListener(onClick)
        setOnItemLongClickListener(onLongClick)
    }

    /**
     * Unlike the other adapters, this returns the selected MyFile items themselves rather than
     * File objects built from their paths.
     */
    val selectedFiles get() = items()
    val selectedItemsPositions get() = positions.toList()
    fun getSelectedItemsCount() = positions.size

    fun selectAll() {
        differ.currentList.forEachIndexed { position, myFile ->
            myFile.isSelected = true
            selectItemAtPosition(position)
        }
    }

    override fun bind(binding: LayoutItemArchivedFilesBinding, item: MyFile) {
        with(binding) {
            showFile(item, txFileName, txFileSize, txFileDateCreated, ivFileIcon, icSelected)
            btnMoreRow.setOnClickListener { onMore(item) }
        }
    }
}
