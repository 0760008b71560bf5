/*
 * Shows the device's document files in a list where a tap opens a file in another app and a long
 * press starts multi-selection. The selected files go to a bottom sheet through the shared
 * FileUtils.mySelectedList. Files are found and converted on the IO dispatcher, reduced to one
 * entry per name, and handed to helper blocks on the main dispatcher. The global
 * StorageNavigationController.isMultipleSelectionEnabled flag decides how a tap, a long press and
 * the back button behave. initComponents must create the adapter before setListeners registers its
 * click callbacks.
 */
package com.example.zipextractordemo.ui.home.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.MenuRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.zipextractordemo.R
import com.example.zipextractordemo.adapter.DocumentFileAdapter
import com.example.zipextractordemo.ads.loadAndShowNativeAd
import com.example.zipextractordemo.ads.showAdmobInterstitial
import com.example.zipextractordemo.async.FileObjectConverter
import com.example.zipextractordemo.databinding.FragmentDocumentFilesBinding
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
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocumentFilesActivity : BaseActivity() {
    companion object {
        private const val TAG = "DocumentFilesFragment"
    }
    internal lateinit var binding: FragmentDocumentFilesBinding
    internal lateinit var documentFileAdapter: DocumentFileAdapter
    private lateinit var fileUtils: FileUtils
    private val fileObjectConverter = FileObjectConverter()
    /**
     * Raw files from the last scan; cancelMultiSelectionMode rebuilds the list from these, so they
     * also act as the unsorted source.
     */
    var documentFiles = arrayListOf<File>()
    /**
     * Replaced by each sort with a sorted copy of what is on screen.
     */
    var myDocumentFiles = arrayListOf<MyFile>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The interstitial appears only when the counter is even, for example 0, 2 or 4, and ads
        // are not hidden.
        if (adCounter % 2 == 0) {
            if (!isHideAds) {
                this.showAdmobInterstitial()
            }
        }
        super.onCreate(savedInstanceState)
        binding = FragmentDocumentFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initComponents()
    }

    /**
     * The adapter is created first because getDocumentFiles and setListeners both use the lateinit
     * documentFileAdapter.
     */
    private fun initComponents() {
        setDcoumentFilesRecyclerView()
        getDocumentFiles()
        setListeners()
    }

    private fun setListeners() {
        binding.lytSelectedItemsInfo.btnCancel.setOnClickListener {
            cancelMultiSelectionMode()
        }

        binding.toolbar.toolbarTitle.text = getString(R.string.documents)
        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }

        //Callback for next btn
        binding.lytSelectedItemsInfo.btnNext1.setOnClickListener {
            FileUtils.mySelectedList.clear()
            FileUtils.mySelectedList = documentFileAdapter.selectedFiles
            Log.e(TAG, "setListeners: ${documentFileAdapter.selectedFiles.size}")
            showBottomSheetDialog(this, DocumentFilesActivitySetListenersCallback(this))
        }

        //Sorting btn for document files list
        binding.toolbar.btnMore.setOnClickListener { view: View ->
            showMenu(
                view, R.menu.sort_menu
            )
        }


        // In selection mode a tap toggles the item. Outside it, a tap opens the file.
        documentFileAdapter.setOnItemClickListener { view, clickedFile, position ->
            if (StorageNavigationController.isMultipleSelectionEnabled) {

                if (documentFileAdapter.differ.currentList[position].isSelected) {
                    documentFileAdapter.unSelectItemAtPosition(position)
                    // Deselecting the last selected item leaves selection mode, so the header
                    // never shows zero selected.
                    if (documentFileAdapter.selectedFiles.size < 1) {
                        cancelMultiSelectionMode()
                    }
                } else {
                    documentFileAdapter.selectItemAtPosition(position)

                }
                documentFileAdapter.differ.currentList[position].isSelected =
                    !documentFileAdapter.differ.currentList[position].isSelected
                documentFileAdapter.notifyItemChanged(position)
                // The header shows the selected_documents text followed by the count, for example
                // the text plus "3".
                binding.lytSelectedItemsInfo.toolbarTitle.text =
                    getString(R.string.selected_documents).plus(documentFileAdapter.selectedItemsCount)
            } else {
                // Any exception while opening, such as no app for that type, is caught and shown
                // as a not-supported toast.
                try {
                    Log.e(TAG, "setListeners: ${clickedFile.size}")
                    Tools.openFileExternally(this, File(clickedFile.path))
                }catch (e:Exception){
                    this.fileNotSupportedToast()
                }

            }

        }

        // A long press only starts selection mode. During selection mode it does nothing, and taps
        // handle toggling.
        documentFileAdapter.setOnItemLongClickListener { view, myModel, position ->
            if (!StorageNavigationController.isMultipleSelectionEnabled) {
                // The selection header replaces the normal toolbar until cancelMultiSelectionMode
                // runs.
                binding.lytSelectedItemsInfo.root.visibility = View.VISIBLE
                binding.toolbar.root.visibility = View.GONE
                StorageNavigationController.isMultipleSelectionEnabled = true
                documentFileAdapter.differ.currentList[position].isSelected = true
                documentFileAdapter.selectItemAtPosition(position)
                documentFileAdapter.notifyItemChanged(position)

                binding.lytSelectedItemsInfo.toolbarTitle.text =
                    getString(R.string.selected_documents).plus(documentFileAdapter.selectedItemsCount)
            }

        }
    }

    private fun setDcoumentFilesRecyclerView() {
        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvDocumentFiles.layoutManager = layoutManager
        documentFileAdapter = DocumentFileAdapter()
        binding.rvDocumentFiles.adapter = documentFileAdapter
    }

    private fun getDocumentFiles() {
        documentFiles.clear()
        myDocumentFiles.clear()
        fileUtils = FileUtils()
        CoroutineScope(Dispatchers.IO).launch {

            // This local array of extensions shadows the field of the same name, so the field
            // below is reached through the qualified this.
            val myDocumentFiles = arrayOf(
                "txt", "doc", "docx", "docs", "xml", "docm", "dot", "dotm", "dotx", "pdf"
            )
            documentFiles =  fileUtils.getFilesByType(
                myDocumentFiles
            ) as ArrayList<File>

            this@DocumentFilesActivity.myDocumentFiles =
                fileObjectConverter.convertFilesToMyFiles(documentFiles)

            // distinctBy keeps the first entry for each name. Two files named a.pdf in different
            // folders show as one row.
            val uniqueList = this@DocumentFilesActivity.myDocumentFiles.distinctBy { it.name }

            CoroutineScope(Dispatchers.Main).launch(
                block = DocumentFilesActivityGetDocumentFilesBlock(uniqueList, this@DocumentFilesActivity)
            )
        }

    }

    override fun onBackPressed() {
        // While selecting, back only leaves selection mode and stays on this screen.
        if (StorageNavigationController.isMultipleSelectionEnabled) {
             cancelMultiSelectionMode()
        } else {
            super.onBackPressed()
        }
    }

    internal fun cancelMultiSelectionMode() {
        CoroutineScope(Dispatchers.Main).launch {
            // Flags are cleared by position before clearAllSelections, because the positions come
            // from the adapter's selection data that the call empties.
            for (i in documentFileAdapter.selectedItemsPositions) {
                documentFileAdapter.differ.currentList[i].isSelected = false
            }
            documentFileAdapter.clearAllSelections()

            CoroutineScope(Dispatchers.Main).launch(
                block = DocumentFilesActivityCancelMultiSelectionModeBlock(this@DocumentFilesActivity)
            )
            // The list is rebuilt from documentFiles, so any earlier sort order is replaced by the
            // scan order.
            updateFilesList(documentFiles)
        }
    }

    /**
     * Works like the loading step: convert and remove duplicate names on IO, then post the result
     * to the main dispatcher.
     */
    private fun updateFilesList(
        files: List<File>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val updatedList =  fileObjectConverter.convertFilesToMyFiles(files)
            val uniqueList = updatedList.distinctBy { it.name }

            CoroutineScope(Dispatchers.Main).launch(
                block = DocumentFilesActivityUpdateFilesListBlock(this@DocumentFilesActivity, uniqueList)
            )
        }
    }

    /**
     * The listener returns true for every item, so any click, including one on an id not listed,
     * counts as handled.
     */
    private fun showMenu(v: View, @MenuRes menuRes: Int) {
        val popup = PopupMenu(this, v)
        popup.menuInflater.inflate(menuRes, popup.menu)

        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.sortByDate -> {
                    sortDataByDate()
                }

                R.id.sortByName -> {
                    sortDataByName()
                }

                R.id.sortBySize -> {
                    sortDataBySize()
                }
            }
            true
        }
        popup.show()
    }

    private fun sortDataByDate() {
        // The sort runs on a fresh copy of the displayed list, so the list the adapter holds is
        // never changed in place. Submitting the copy lets the differ compare old and new.
        myDocumentFiles =
            ArrayList(documentFileAdapter.differ.currentList)
        // Lists of zero or one item are submitted unchanged, without sorting.
        if (myDocumentFiles.size > 1) myDocumentFiles.sortWith(
            DocumentFilesActivitySortDataByDateComparator()
        )
        documentFileAdapter.differ.submitList(myDocumentFiles)
    }

    private fun sortDataByName() {
        myDocumentFiles =
            ArrayList(documentFileAdapter.differ.currentList)
        if (myDocumentFiles.size > 1) myDocumentFiles.sortWith(
            DocumentFilesActivitySortDataByNameComparator()
        )
        documentFileAdapter.differ.submitList(myDocumentFiles)

    }

    private fun sortDataBySize() {
        myDocumentFiles =
            ArrayList(documentFileAdapter.differ.currentList)
        if (myDocumentFiles.size > 1) myDocumentFiles.sortWith(
            DocumentFilesActivitySortDataBySizeComparator()
        )
        documentFileAdapter.differ.submitList(myDocumentFiles)
    }

    /**
     * The native ad is shown only when the remote flag equals 1, a connection exists and ads are
     * not hidden. With the flag at 1 but offline or ads hidden, the container keeps its current
     * visibility. Any other flag value hides it.
     */
    internal fun loadDocumentsSmallNative() {
        if (RemoteConfigData.remoteAdSettings.native_ad_document_id.value == 1) {
            if (this.isInternetConnected()) {
                if (!isHideAds) {
                    binding.smallAd.visibility = View.VISIBLE
                    loadAndShowNativeAd(
                        this,
                        binding.nativeAdSmallFrame,
                        R.layout.rep_native_ad_layout_main,
                        getString(R.string.native_ad_document_id), null
                    )
                }
            }
        } else {
            binding.smallAd.visibility = View.GONE
        }
    }
}
