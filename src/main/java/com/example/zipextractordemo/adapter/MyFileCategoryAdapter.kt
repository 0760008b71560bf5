/*
 * Lists file categories in a RecyclerView, each row showing the category's name and icon and
 * reporting taps to one shared callback. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder fills it from fileCategories by position. The callback is read only when a tap
 * happens, so a listener set after rows are bound still receives their clicks.
 */
package com.example.zipextractordemo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.zipextractordemo.databinding.LayoutItemFileCategoryBinding
import com.example.zipextractordemo.model.MyFileCategory
import java.util.ArrayList

class MyFileCategoryAdapter(
    val context: Context,
    val fileCategories: ArrayList<MyFileCategory>
) : RecyclerView.Adapter<MyFileCategoryAdapter.MyFileCategoryViewHolder>() {
    /**
     * Stays null until setOnItemClickListener is called, and taps do nothing until then.
     */
    private var onItemClickListener: ((MyFileCategory) -> Unit)? = null

    inner class MyFileCategoryViewHolder(val binding: LayoutItemFileCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyFileCategoryViewHolder {
        val binding = LayoutItemFileCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyFileCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyFileCategoryViewHolder, position: Int) {
        val category = fileCategories[position]
        with(holder.binding) {
            txFileCategory.text = category.categoryName
            // categoryIcon is a drawable resource id, resolved through the adapter's own context
            // rather than the parent's.
            ivFileCategory.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    category.categoryIcon
                )
            )
            // The whole inner layout takes the tap, and each row passes its own category to the
            // callback.
            lytWithinCard.setOnClickListener {
                onItemClickListener?.invoke(category)
            }
        }

    }

    override fun getItemCount(): Int {
        return fileCategories.size
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnItemClickListener(listener: (MyFileCategory) -> Unit) {
        this.onItemClickListener = listener
    }
}
