/*
 * Shows media files as tiles that carry only an icon and a check overlay. The selection is exposed
 * as files, as a count and as a copy of the positions.
 */
package com.example.zipextractordemo.adapter

import android.content.Context
import androidx.core.view.isVisible
import com.example.zipextractordemo.databinding.LayoutVideoRowBinding
import com.example.zipextractordemo.model.MyFile

class MediaFileAdapter(
    val context: Context
) : SelectableAdapter<MyFile, LayoutVideoRowBinding>(LayoutVideoRowBinding::inflate, MyFile::path) {

    val selectedFiles get() = files()
    val selectedItemsCount get() = positions.size
    val selectedItemsPositions get() = positions.toList()

    override fun bind(binding: LayoutVideoRowBinding, item: MyFile) {
        with(binding) {
            ivImage.setImageResource(item.icon)
            // The name is not drawn on the tile, so it goes into the content description for
            // screen readers.
            ivImage.contentDescription = item.name
            icChecked.isVisible = item.isSelected
        }
    }
}
