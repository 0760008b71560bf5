/*
 * Shows history entries as rows. Size and modification time are read from the file on disk at each
 * bind, not from the entry.
 */
package com.example.zipextractordemo.adapter

import android.text.format.DateFormat
import androidx.core.view.isVisible
import com.example.zipextractordemo.databinding.LayoutItemArchivedFilesBinding
import com.example.zipextractordemo.model.History
import com.example.zipextractordemo.util.file.FileUtils
import java.io.File
import java.util.Date

class RecentFilesAdapter(
    val onMore: (History) -> Unit
) : SelectableAdapter<History, LayoutItemArchivedFilesBinding>(LayoutItemArchivedFilesBinding::inflate, History::path) {

    override fun bind(binding: LayoutItemArchivedFilesBinding, item: History) {
        val file = File(item.path)
        with(binding) {
            txFileName.text = item.name
            txFileSize.text = FileUtils.getFileSize(file.length())
            // The date comes first, followed by a 12-hour clock with an AM/PM marker. A file that
            // does not exist has length 0 and lastModified 0, so it shows 0 bytes and the epoch in
            // local time.
            txFileDateCreated.text = DateFormat.format("dd-MM-yyyy hh:mm a", Date(file.lastModified()))
            // Every history row is drawn without a check mark.
            icSelected.isVisible = false
            btnMoreRow.setOnClickListener { onMore(item) }
        }
    }
}
