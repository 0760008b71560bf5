/*
 * Holds a list diffed by path in the background, builds rows from the inflater it is given, and
 * sends row taps to optional listeners with the item and its position. Selection is a separate
 * list of positions into the current list, which subclasses read back. The check mark on a row
 * follows the item's own isSelected flag, so callers must update both.
 */
package com.example.zipextractordemo.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.zipextractordemo.model.MyFile
import com.example.zipextractordemo.util.file.FileUtils
import java.io.File

/**
 * Keeps the binding of one row so that bind can reach its views without lookups.
 */
class BindingHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

/** The list, click and selection logic the file adapters share; each adapter shows its own row. */
abstract class SelectableAdapter<T : Any, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val pathOf: (T) -> String
) : RecyclerView.Adapter<BindingHolder<B>>() {

    /**
     * Two items count as the same row when their paths match. Lists submitted to this differ are
     * compared off the main thread, and the adapter is then told of each change.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = pathOf(oldItem) == pathOf(newItem)

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    })

    private var clickListener: ((View, T, Int) -> Unit)? = null
    private var longClickListener: ((View, T, Int) -> Unit)? = null
    /**
     * Holds indices into differ.currentList in the order they were selected, with no duplicates.
     */
    protected val positions = ArrayList<Int>()

    abstract fun bind(binding: B, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<B> {
        val holder = BindingHolder(inflate(LayoutInflater.from(parent.context), parent, false))
        // Each listener is set once per holder and reads the position at tap time, so a recycled
        // holder reports the row it shows now. NO_POSITION, as for a row already removed, skips
        // the call.
        holder.binding.root.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                clickListener?.invoke(view, differ.currentList[position], position)
            }
        }
        holder.binding.root.setOnLongClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                longClickListener?.invoke(view, differ.currentList[position], position)
            }
            // The long press is consumed even when no listener is set, so the same press never
            // also fires a click.
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingHolder<B>, position: Int) {
        bind(holder.binding, differ.currentList[position])
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun setOnItemClickListener(listener: (View, T, Int) -> Unit) {
        this.clickListener = listener
    }

    fun setOnItemLongClickListener(listener: (View, T, Int) -> Unit) {
        this.longClickListener = listener
    }

    fun selectItemAtPosition(position: Int) {
        if (position !in positions) positions.add(position)
    }

    fun unSelectItemAtPosition(position: Int) {
        // On a list of Int this removes the matching value, not the element at that index.
        positions.remove(position)
    }

    fun clearAllSelections() {
        positions.clear()
    }

    /**
     * Every stored position must still index the current list, or this throws.
     */
    protected fun items(): List<T> = positions.map { differ.currentList[it] }

    protected fun files(): ArrayList<File?> = ArrayList(items().map { File(pathOf(it)) })

    protected fun showFile(
        file: MyFile, name: TextView, size: TextView, date: TextView, icon: ImageView, check: ImageView
    ) {
        name.text = file.name
        size.text = FileUtils.getFileSize(file.size)
        date.text = file.date
        icon.setImageResource(file.icon)
        check.isVisible = file.isSelected
    }
}
