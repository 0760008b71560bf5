/*
 * Lists files as selectable rows drawn by the shared showFile helper, and reads the current
 * selection back as files built from the selected paths, as a count, or as a copy of the
 * positions.
 */
package com.example.zipextractordemo.adapter

import com.example.zipextractordemo.databinding.LayoutItemApkFileBinding
import com.example.zipextractordemo.model.MyFile

class ApkFileAdapter :
    SelectableAdapter<MyFile, LayoutItemApkFileBinding>(LayoutItemApkFileBinding::inflate, MyFile::path) {

    fun getSelectedFiles() = files()
    fun getSelectedItemsCount() = positions.size
    fun getSelectedItemsPositions() = positions.toList()

    override fun bind(binding: LayoutItemApkFileBinding, item: MyFile) {
        with(binding) {
            showFile(item, txFileName, txFileSize, txFileDateCreated, ivFileIcon, icSelected)
        }
    }
}
