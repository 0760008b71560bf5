/*
 * Shows audio files as selectable rows, with icChecked as the check mark in this layout. The
 * selection is read back as files, as a count, or as a copy of the positions.
 */
package com.example.zipextractordemo.adapter

import com.example.zipextractordemo.databinding.LayoutItemAudioFileBinding
import com.example.zipextractordemo.model.MyFile

class AudioFileAdapter :
    SelectableAdapter<MyFile, LayoutItemAudioFileBinding>(LayoutItemAudioFileBinding::inflate, MyFile::path) {

    fun getSelectedFiles() = files()
    fun getSelectedItemsCount() = positions.size
    fun getSelectedItemsPositions() = positions.toList()

    override fun bind(binding: LayoutItemAudioFileBinding, item: MyFile) {
        with(binding) {
            showFile(item, txFileName, txFileSize, txFileDateCreated, ivFileIcon, icChecked)
        }
    }
}
