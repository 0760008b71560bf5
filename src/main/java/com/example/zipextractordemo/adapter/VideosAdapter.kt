/*
 * Rows show a fixed video icon rather than a thumbnail, the item's name as accessibility text, and
 * a check mark only while the item's isSelected is true.
 */
package com.example.zipextractordemo.adapter

import androidx.core.view.isVisible
import com.example.zipextractordemo.R
import com.example.zipextractordemo.databinding.LayoutVideoRowBinding
import com.example.zipextractordemo.model.VideosModel

class VideosAdapter :
    SelectableAdapter<VideosModel, LayoutVideoRowBinding>(LayoutVideoRowBinding::inflate, VideosModel::realPath) {

    val selectedFiles get() = files()
    val selectedItemsCount get() = positions.size
    /**
     * Built with toList, so the list returned does not follow later selection changes.
     */
    val selectedItemsPositions get() = positions.toList()

    override fun bind(binding: LayoutVideoRowBinding, item: VideosModel) {
        with(binding) {
            ivImage.setImageResource(R.drawable.ic_videos)
            ivImage.contentDescription = item.name
            icChecked.isVisible = item.isSelected
        }
    }
}
