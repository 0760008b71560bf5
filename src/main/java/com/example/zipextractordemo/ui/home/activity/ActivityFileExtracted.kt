/*
 * Lists the entries in the Unzipped folder under the external storage root and lets the user open,
 * rename, delete, share or re-archive each one, or select several for bulk deletion.
 * getExtractedFiles reads the folder into extractedFilesList, builds a fresh adapter wired to this
 * activity's handlers, and hands the raw files to updateFilesList. updateFilesList converts them
 * to MyFile objects on an IO thread and then runs a main-thread block. Selection mode is tracked
 * in the global StorageNavigationController.isMultipleSelectionEnabled flag, which the item-click
 * handler and the back press both read. Any change on disk ends in another getExtractedFiles call,
 * which rebuilds both lists and the adapter.
 */
package com.example.zipextractordemo.ui.home.activity

import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.annotation.MenuRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.zipextractordemo.R
import com.example.zipextractordemo.adapter.ExtractedFilesAdapter
import com.example.zipextractordemo.ads.loadAndShowNativeAd
import com.example.zipextractordemo.ads.showAdmobInterstitial
import com.example.zipextractordemo.async.FileObjectConverter
import com.example.zipextractordemo.databinding.ActivityFileExtractedBinding
import com.example.zipextractordemo.databinding.CompressOptionMenuFaltuBinding
import com.example.zipextractordemo.databinding.DeleteConformationDialogBinding
import com.example.zipextractordemo.databinding.FileRenameDialogBinding
import com.example.zipextractordemo.model.MyFile
import com.example.zipextractordemo.util.RemoteConfigData
import com.example.zipextractordemo.util.common.BaseActivity
import com.example.zipextractordemo.util.common.Tools
import com.example.zipextractordemo.util.extensionFiles.adCounter
import com.example.zipextractordemo.util.extensionFiles.fileNotSupportedToast
import com.example.zipextractordemo.util.extensionFiles.isHideAds
import com.example.zipextractordemo.util.extensionFiles.isInternetConnected
import com.example.zipextractordemo.util.file.FileUtils
import com.example.zipextractordemo.util.filemanager.StorageNavigationController
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityFileExtracted : BaseActivity() {
    lateinit var binding: ActivityFileExtractedBinding
    lateinit var adapter: ExtractedFilesAdapter
    /**
     * Converted entries backing the adapter; reassigned on an IO thread by updateFilesList and on
     * the main thread by the sort methods.
     */
    var myExtractedFilesList: ArrayList<MyFile> = ArrayList()
    /**
     * Raw directory entries; after the clear in getExtractedFiles it is replaced only when
     * listFiles returns non-null, so an unreadable folder leaves it empty.
     */
    var extractedFilesList: MutableList<File> = mutableListOf()
    private val fileObjectConverter = FileObjectConverter()
    private val TAG = "ActivityFileExtracted"

    override fun onCreate(savedInstanceState: Bundle?) {
        // The interstitial runs only on even counter values, for example 4 shows it and 3 skips
        // it, and only when ads are not hidden.
        if (adCounter % 2 == 0) {
            if (!isHideAds) {
                this.showAdmobInterstitial()
            }
        }
        super.onCreate(savedInstanceState)
        binding = ActivityFileExtractedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters: the binding must be inflated before getExtractedFiles touches its views,
        // and getExtractedFiles assigns the lateinit adapter that the select-all and delete
        // listeners later use.
        getExtractedFiles()
        setListener()
    }

    private fun setListener() {
        binding.toolbar.btnMore.setOnClickListener { view ->
            showMenu(view, R.menu.sort_menu)
        }
        binding.toolbar.toolbarTitle.text=getString(R.string.extracted_files)
        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }
        // Checking the box clears any existing selection, selects every item and redraws the whole
        // list; unchecking leaves selection mode entirely.
        binding.lytSelectedItemsInfo.btnSelectAll.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isChecked) {
                adapter.clearAllSelections()
                adapter.selectAll()
                adapter.notifyDataSetChanged()
                binding.lytSelectedItemsInfo.toolbarTitle.text = getString(R.string.selected_files)+(adapter.getSelectedItemsCount())
            } else {
                cancelMultiSelectionMode()
            }

        }
        binding.lytSelectedItemsInfo.btnDeleteAll.setOnClickListener{
            deleteAll()
        }
        binding.lytSelectedItemsInfo.btnBack.setOnClickListener{
            cancelMultiSelectionMode()
        }
    }

    private fun deleteAll() {
        // Deletion runs off the main thread. Each file has its own try, so one failure does not
        // stop the rest, and deleteRecursively also removes extracted folders with their contents.
        CoroutineScope(Dispatchers.IO).launch {
            adapter.selectedFiles.forEach { myFile ->
                try {
                    val fileDel = File(myFile.path)
                    if (fileDel.exists()) {
                        fileDel.deleteRecursively()
                    }
                } catch (e: Exception) {

                }
            }
        }.invokeOnCompletion {
            // Completion handlers run on the thread that finished the job, so the follow-up UI
            // work is relaunched on Main.
            CoroutineScope(Dispatchers.Main).launch(block = ActivityFileExtractedDeleteAllBlock(this@ActivityFileExtracted))
        }
    }

    /**
     * Rebuilds the screen from disk; rename and single delete call it again to refresh, and every
     * call replaces the adapter.
     */
    fun getExtractedFiles() {
        extractedFilesList.clear()
        myExtractedFilesList.clear()
        binding.archivedRv.visibility = View.GONE
        val temp = Environment.getExternalStorageDirectory()
            .path + "/Lite7zZip/Unzipped"
        val directory = File(temp)
        Log.e(TAG, "getRecentFiles: $directory", )
        // listFiles gives null when the folder is missing or unreadable; the list then stays empty
        // and the no-files layout is shown.
        val files = directory.listFiles()
        if (files != null) {
            extractedFilesList = files.toMutableList()
        }
        // The first callback opens the per-item options sheet, the second handles a normal click
        // and the third switches on selection mode for the given position.
        adapter = ExtractedFilesAdapter(
            { currentItem ->
                showOptionsSheet(currentItem)
            },
            { view, clickedFile, position ->
                Log.e(TAG, "setListeners: audio ")
                // In selection mode a click toggles the item's selection; otherwise the file is
                // handed to an external app, and any exception from that becomes the not-supported
                // toast.
                if (StorageNavigationController.isMultipleSelectionEnabled) {
                    if (adapter.differ.currentList[position].isSelected) {
                        // Deselect the item
                        adapter.unSelectItemAtPosition(position)
                        // Deselecting the last selected item leaves selection mode altogether.
                        if (adapter.selectedFiles.size<1){
                            cancelMultiSelectionMode()
                        }
                    } else {
                        // Select the item
                        adapter.selectItemAtPosition(position)
                    }

                    val itemAtPosition = this.adapter.differ.currentList[position]
                    itemAtPosition.isSelected =
                        !itemAtPosition.isSelected

                    // Update only the changed item
                    adapter.notifyItemChanged(position)

                    // Update the toolbar title
                    binding.lytSelectedItemsInfo.toolbarTitle.text =
                        (getString(R.string.selected_files) + " " + (adapter.getSelectedItemsCount()))

                } else {
                    try {
                        Tools.openFileExternally(this, File(clickedFile.path))
                    } catch (e: Exception) {
                        this.fileNotSupportedToast()

                    }
                }

            },
            { _, _, position ->

                StorageNavigationController.isMultipleSelectionEnabled = false
                if (!StorageNavigationController.isMultipleSelectionEnabled) {
                    // Multiple selection is not enabled, so enable it and select the specific item
                    binding.lytSelectedItemsInfo.root.visibility = View.VISIBLE
                    binding.toolbar.root.visibility = View.GONE
                    StorageNavigationController.isMultipleSelectionEnabled = true

                    // Get the item at the clicked position
                    val audiosItem = this.adapter.differ.currentList[position]
                    audiosItem.isSelected = true

                    // Select the item at the clicked position
                    adapter.selectItemAtPosition(position)

                    // Update only the changed item
                    adapter.notifyItemChanged(position)

                    binding.lytSelectedItemsInfo.toolbarTitle.text =
                        (getString(R.string.selected_files) + " " + (adapter.getSelectedItemsCount()))
                }
            }
        )

        Log.e(TAG, "getRecentFiles: ${extractedFilesList.size}", )
        // The progress bar is hidden either way; the native ad is loaded only when there is
        // something to list.
        if (extractedFilesList.size > 0) {
            binding.archivedRv.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            loadExtractedSmallNative()
            setRecentListToRecyclerView(extractedFilesList)

        } else {
            binding.archivedRv.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.lytNoFiles.visibility = View.VISIBLE
        }
    }



    /**
     * Only the layout manager and adapter are attached here; the data arrives later,
     * asynchronously, through updateFilesList.
     */
    private fun setRecentListToRecyclerView(recentFilesList: List<File>) {
        val layoutManager1 = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.archivedRv.layoutManager = layoutManager1
        binding.archivedRv.adapter = adapter
        Log.e(TAG, "setRecentListToRecyclerView: ", )
        updateFilesList(recentFilesList)
    }


    /**
     * Bottom sheet of actions for one entry. The share action leaves the sheet open, while the
     * others dismiss it before moving on.
     */
    private fun showOptionsSheet(myFile: MyFile) {
        val binding2 = CompressOptionMenuFaltuBinding.inflate(layoutInflater)
        val dialog2 = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        dialog2.setContentView(binding2.root)
        dialog2.show()
        binding2.archiveNameTv.text = myFile.name

        binding2.btnCreateArchive.setOnClickListener {
            // The shared list is cleared first so that the single-item archive dialog sees only
            // this file.
            FileUtils.mySingleSelectedList.clear()
            FileUtils.mySingleSelectedList.add(myFile)
            dialog2.dismiss()
            showBottomSheetForSingleDialog(this, ActivityFileExtractedShowOptionsSheetCallback(this))
        }
        binding2.btnDelete.setOnClickListener {
            dialog2.dismiss()
            showConformDeleteDialog(myFile)
        }
        binding2.btnRename.setOnClickListener {
            dialog2.dismiss()
            showRenameDialog(myFile)
        }
        binding2.btnShare.setOnClickListener {
            shareFile2(myFile.path, this)
        }
    }

    fun updateFilesList(files: List<File>) {
        // Conversion may touch the disk for every file, so it runs on IO; the result is stored in
        // the field before the main-thread block starts.
        CoroutineScope(Dispatchers.IO).launch {
            myExtractedFilesList = fileObjectConverter.convertFilesToMyFiles(files)


        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch(block = ActivityFileExtractedUpdateFilesListBlock(this@ActivityFileExtracted))
        }
    }


    private fun showMenu(v: View, @MenuRes menuRes: Int) {
        val popup = PopupMenu(this, v)
        popup.menuInflater.inflate(menuRes, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.sortByDate -> sortDataByDate()
                R.id.sortByName -> sortDataByName()
                R.id.sortBySize -> sortDataBySize()
                else -> {

                }
            }
            // Returning true marks every click as handled, including ids that match none of the
            // sort options.
            true
        }
        popup.show()
    }



    /**
     * Each sort converts the raw extractedFilesList again, so it starts from directory order
     * rather than from the previous sort. Lists with fewer than two entries are submitted
     * unsorted.
     */
    private fun sortDataByDate() {

        myExtractedFilesList = fileObjectConverter.convertFilesToMyFiles(extractedFilesList)

        if (myExtractedFilesList.size > 1) {
            myExtractedFilesList.sortWith(ActivityFileExtractedSortDataByDateComparator())
        }
        adapter.differ.submitList(myExtractedFilesList)


    }

    private fun sortDataByName() {

        myExtractedFilesList = fileObjectConverter.convertFilesToMyFiles(extractedFilesList)

        if (myExtractedFilesList.size > 1) {
            myExtractedFilesList.sortWith(ActivityFileExtractedSortDataByNameComparator())
        }
        adapter.differ.submitList(myExtractedFilesList)

    }

    private fun sortDataBySize() {


        myExtractedFilesList = fileObjectConverter.convertFilesToMyFiles(extractedFilesList)

        if (myExtractedFilesList.size > 1) {
            myExtractedFilesList.sortWith(ActivityFileExtractedSortDataBySizeComparator())
        }
        adapter.differ.submitList(myExtractedFilesList)

    }


    /**
     * Confirmation sheet showing the entry's size and its last-modified time, formatted as
     * day-month-year with 12-hour time and an AM/PM marker.
     */
    private fun showConformDeleteDialog(myFile: MyFile) {
        val binding = DeleteConformationDialogBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        dialog.setContentView(binding.root)
        dialog.show()
        binding.archiveNameTv.text = myFile.name
        binding.sizeTv.text = FileUtils.getFileSize(File(myFile.path).length())
        val date = Date(File(myFile.path).lastModified())
        val formattedDate = DateFormat.format("dd-MM-yyyy hh:mm a", date)
        binding.createdDateTv.text = formattedDate
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnDelete.setOnClickListener {
            dialog.dismiss()
            val file = File(myFile.path)
            if (file.exists()) {
                // A successful delete reloads the whole screen; a failed one is only logged, and
                // the sheet has already closed.
                val deleted = file.deleteRecursively()
                if (deleted) {
                    getExtractedFiles()
                } else {
                    Log.e(TAG, "showOptionsSheet file Deleted: ${myFile.path}")
                }


            }
        }
    }



    private fun showRenameDialog(myFile: MyFile) {
        val binding = FileRenameDialogBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        dialog.setContentView(binding.root)
        dialog.show()
        Log.e(TAG, "showRenameDialog: ${File(myFile.path).extension}", )
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnRename.setOnClickListener {
            val newName = binding.edtArchiveName.text.toString()
            val fileExt = File(myFile.path).extension
            // An empty name sets a field error and keeps the dialog open.
            if (TextUtils.isEmpty(newName)) {
                binding.edtArchiveName.error = "Required"
                return@setOnClickListener
            }
            val temp = Environment.getExternalStorageDirectory()
                .path + "/Lite7zZip/Unzipped"


            // Create a File object for the original file
            val originalFile = File(temp, myFile.name)

            // Create a File object for the new file name
            val newFile = File(temp, if (fileExt.isEmpty()) newName else "$newName.$fileExt")

            // An existing target or a failed renameTo shows a toast and keeps the dialog open;
            // only a successful rename reloads the list and dismisses it.
            if (!newFile.exists()) {
                // Rename the file using renameTo
                if (!originalFile.renameTo(newFile)) {
                    Toast.makeText(this, "Unable To Rename", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                getExtractedFiles()
                dialog.dismiss()
            } else {
                Toast.makeText(this, "File already exist", Toast.LENGTH_SHORT).show()
            }


        }
    }


    /**
     * Each selected item's flag is cleared while the adapter still holds the selected positions.
     * The positions themselves are dropped only afterwards, and then the remaining UI reset is
     * launched.
     */
    private fun cancelMultiSelectionMode() {
        CoroutineScope(Dispatchers.Main).launch {
            adapter.selectedItemsPositions.forEach { selectedPosition ->
                adapter.differ.currentList[selectedPosition].isSelected = false

            }

            adapter.clearAllSelections()

            CoroutineScope(Dispatchers.Main).launch(block = ActivityFileExtractedCancelMultiSelectionModeBlock(this@ActivityFileExtracted))
        }
    }

    override fun onBackPressed() {
        Log.e(TAG, "onBackPressed: fragment")
        // While selecting, back leaves selection mode instead of closing the screen.
        if (StorageNavigationController.isMultipleSelectionEnabled){
            cancelMultiSelectionMode()
        }else{
            super.onBackPressed()

        }
    }


    private fun loadExtractedSmallNative() {
        // The native ad loads only when the remote setting equals 1, the device is online and ads
        // are not hidden. If the setting is 1 but either of the other checks fails, the
        // container's visibility is left as it was.
        if (RemoteConfigData.remoteAdSettings.native_ad_extracted_id.value==1) {
            if (this.isInternetConnected() && !isHideAds) {
                binding.smallAd.visibility = View.VISIBLE

                loadAndShowNativeAd(
                    this,
                    binding.nativeAdSmallFrame,
                    R.layout.rep_native_ad_layout_main,
                    getString(R.string.native_ad_extracted_id), null
                )
            }
        } else {
            binding.smallAd.visibility = View.GONE
        }
    }


}
