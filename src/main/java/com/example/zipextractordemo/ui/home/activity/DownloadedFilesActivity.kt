/*
 * Lists the entries of a directory whose path arrives in the "data" intent extra and shows them in
 * a RecyclerView. Taps are routed by kind: a folder opens another instance of this activity, a
 * name containing an archive extension opens an extraction bottom sheet, and any other file is
 * opened externally. Entries are converted to MyFile objects on the IO dispatcher, deduplicated by
 * name, and handed back to the main thread. A long click turns on a multi-selection mode held in
 * the shared StorageNavigationController flag and swaps the toolbar for a selection bar;
 * cancelling it or pressing back clears the selections and reloads the list from filesAndFolders.
 */
package com.example.zipextractordemo.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.zipextractordemo.R
import com.example.zipextractordemo.adapter.MyFileAdapter
import com.example.zipextractordemo.ads.loadAndShowNativeAd
import com.example.zipextractordemo.ads.showAdmobInterstitial
import com.example.zipextractordemo.async.FileObjectConverter
import com.example.zipextractordemo.databinding.FragmentDownloadedFilesBinding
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

class DownloadedFilesActivity : BaseActivity() {

    companion object {
        private const val TAG = "DownloadedFilesFragment"
    }


    /**
     * Internal rather than private so the package's callback and block classes, which receive this
     * activity, can reach the binding and adapter.
     */
    internal lateinit var binding: FragmentDownloadedFilesBinding
    internal lateinit var myFileAdapter: MyFileAdapter
    private val fileObjectConverter = FileObjectConverter()
    /**
     * Holds the raw directory listing so cancelMultiSelectionMode can rebuild the adapter contents
     * from it.
     */
    private var filesAndFolders: MutableList<File> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The interstitial is shown only on even counter values while ads are not hidden: an
        // adCounter of 4 shows it and 3 does not. This happens before super.onCreate and before
        // the layout is inflated.
        if (adCounter % 2 == 0 && !isHideAds) {
            this.showAdmobInterstitial()
        }

        super.onCreate(savedInstanceState)
        binding = FragmentDownloadedFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponents()
        loadDownloadsSmallNative()

    }

    private fun initComponents() {
        val receivedIntent = intent
        val path = receivedIntent.getStringExtra("data")
        val targetFile = File(path)
        val files = targetFile.listFiles()
        // listFiles returns null when the path is not a readable directory, and then this method
        // returns before the adapter is built and before any listeners are attached.
        val filesList: MutableList<File> = files?.toMutableList() ?: return
        filesAndFolders = filesList
        setFilesRecyclerview(filesList)
        setListeners()
    }


    private fun setListeners() {
        binding.toolbar.toolbarTitle.text = getString(R.string.downloads)
        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }
        binding.toolbar.btnMore.visibility = View.GONE


        // In selection mode a tap toggles a file's selection and folders are ignored. Outside
        // selection mode a tap navigates into a folder or opens the file.
        myFileAdapter.setOnItemClickListener { lytParent, clickedFile, position ->
            if (StorageNavigationController.isMultipleSelectionEnabled) {
                if (!clickedFile.isFolder) {
                    if (myFileAdapter.differ.currentList[position].isSelected) {
                        // File is selected, unselect it
                        myFileAdapter.unSelectItemAtPosition(position)
                        // Deselecting the last selected file leaves selection mode entirely.
                        if (myFileAdapter.selectedFiles.size < 1) {
                            cancelMultiSelectionMode()
                        }
                    } else {
                        // File is not selected, select it
                        myFileAdapter.selectItemAtPosition(position)
                    }

                    // Toggle file selection
                    myFileAdapter.differ.currentList.get(position).also {
                        val currentSelectionStatus = it.isSelected
                        it.isSelected = !currentSelectionStatus
                    }

                    myFileAdapter.notifyItemChanged(position)

                    // The title is rebuilt after every toggle so it shows the adapter's current
                    // count.
                    binding.lytSelectedItemsInfo.toolbarTitle.text =
                        "Selected Files " + myFileAdapter.selectedItemsCount


                }

            } else {
                if (clickedFile.isFolder) {
                    // Drilling into a folder starts a fresh copy of this activity with the folder
                    // path under the same "data" key that initComponents reads.
                    val intent = Intent(this, DownloadedFilesActivity::class.java)
                    intent.putExtra("data", clickedFile.path)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    // The checks are substring matches on the lowercased name, tested in order, so
                    // "Backup.7Z.part" takes the 7z branch and a name containing both ".zip" and
                    // ".tar" takes the zip branch.
                    if (clickedFile.name.lowercase().contains(".7z")) {
                        Log.e(TAG, "setListeners: file is 7z")
                        Log.e(TAG, "setListenerspath: ${clickedFile.path}")
                        Log.e(TAG, "setListenersname: ${clickedFile.name}")
                        showExtractionBottomSheetDialog(this, clickedFile)


                    } else if (clickedFile.name.lowercase().contains(".zip")) {
                        Log.e(TAG, "setListeners:  file is zip")
                        Log.e(TAG, "setListenerspath: ${clickedFile.path}")
                        Log.e(TAG, "setListenersname: ${clickedFile.path}")
                        // The zip and tar branches empty the shared selection list before opening
                        // the sheet, so a single-file extraction does not carry over an earlier
                        // multi-selection.
                        FileUtils.mySelectedList.clear()

                        clickedFile.path
                        showExtractionBottomSheetDialog(this, clickedFile)


                    } else if (clickedFile.name.lowercase().contains(".tar")) {
                        FileUtils.mySelectedList.clear()

                        clickedFile.path
                        showExtractionBottomSheetDialog(this, clickedFile)
                    } else {
                        // Any exception from the external open, for example when no app can handle
                        // the file type, is reported with the unsupported-file toast.
                        try {
                            Tools.openFileExternally(this, File(clickedFile.path))
                        } catch (e: Exception) {
                            this.fileNotSupportedToast()
                        }
                    }
                }
            }
        }





        myFileAdapter.setOnItemLongClickListener { view, clickedFile, position ->
            Log.e(TAG, "setListeners: Long clicked file: ${clickedFile.path}")

            // A long click only enters selection mode. While the mode is already on, it does
            // nothing.
            if (!StorageNavigationController.isMultipleSelectionEnabled) {
                binding.lytSelectedItemsInfo.root.visibility = View.VISIBLE
                binding.toolbar.root.visibility = View.GONE
                StorageNavigationController.isMultipleSelectionEnabled = true


                // Folders cannot be selected: long-pressing one still enables selection mode, but
                // only shows a toast instead of selecting the item.
                if (!clickedFile.isFolder) {
                    myFileAdapter.differ.currentList.get(position).isSelected = true
                    myFileAdapter.selectItemAtPosition(position)
                    myFileAdapter.notifyItemChanged(position)

                    binding.lytSelectedItemsInfo.toolbarTitle.text =
                        "Selected Files " + myFileAdapter.selectedItemsCount
                } else {
                    Toast.makeText(this, getString(R.string.try_to_select_directory), Toast.LENGTH_SHORT).show()
                }
            }

        }

        binding.lytSelectedItemsInfo.btnCancel.setOnClickListener {
            cancelMultiSelectionMode()
        }

        binding.lytSelectedItemsInfo.btnNext1.setOnClickListener {

            // The adapter's selected files are placed in FileUtils.mySelectedList, where the
            // bottom sheet callback can read them.
            FileUtils.mySelectedList.clear()
            FileUtils.mySelectedList = myFileAdapter.selectedFiles

            showBottomSheetDialog(this, DownloadedFilesActivitySetListenersCallback(this))

        }

    }

    private fun setFilesRecyclerview(filesAndFolders: MutableList<File>?) {
        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvFiles.layoutManager = layoutManager
        // A new adapter is created on every call, so setListeners must run after this method to
        // attach its click handlers to this adapter.
        myFileAdapter = MyFileAdapter(this)
        binding.rvFiles.adapter = myFileAdapter
        if (filesAndFolders != null) {
            updateFilesList(filesAndFolders)
        }
    }

    private fun updateFilesList(files: MutableList<File>) {
        // Conversion runs off the main thread. Duplicates are dropped by name, keeping the first
        // occurrence, so two entries both named "a.txt" yield a single item.
        CoroutineScope(Dispatchers.IO).launch {
            val myFileList = fileObjectConverter.convertFilesToMyFiles(files)
            val uniqueMyFileSet = HashSet<String>()
            val uniqueMyFileList = mutableListOf<MyFile>()
            for (item in myFileList) {
                if (uniqueMyFileSet.add(item.name)) { // true if the value was added to set
                    uniqueMyFileList.add(item)
                }
            }
            // The result is posted back to the main dispatcher because the block works with views
            // and the adapter.
            CoroutineScope(Dispatchers.Main).launch(
                block = DownloadedFilesActivityUpdateFilesListBlock(this@DownloadedFilesActivity, uniqueMyFileList)
            )
        }
    }

    internal fun cancelMultiSelectionMode() {
        CoroutineScope(Dispatchers.Main).launch {
            // The isSelected flags are reset through the stored positions before the adapter's
            // selection state is cleared, because clearing first would discard those positions.
            for (i in myFileAdapter.selectedItemsPositions) {
                myFileAdapter.differ.currentList.get(i).isSelected = false
            }
            myFileAdapter.clearAllSelections()
            CoroutineScope(Dispatchers.Main).launch(
                block = DownloadedFilesActivityCancelMultiSelectionModeBlock(this@DownloadedFilesActivity)
            )
            // Reloading from filesAndFolders makes the adapter receive fresh MyFile objects after
            // the selection flags have been reset.
            updateFilesList(filesAndFolders)
        }
    }

    override fun onBackPressed() {
        Log.e(TAG, "onBackPressed: fragment")
        // While selection mode is on, back only cancels the selection. A second back press then
        // closes the activity.
        if (StorageNavigationController.isMultipleSelectionEnabled) {
            cancelMultiSelectionMode()
        } else {
            super.onBackPressed()
        }
    }



    private fun loadDownloadsSmallNative() {
        // A remote value of 1 enables the native ad, and any other value hides its container. With
        // a value of 1 but no connection, or with ads hidden, the container's visibility is left
        // unchanged.
        when (RemoteConfigData.remoteAdSettings.native_ad_downloads_id.value) {
            1 -> {
                if (this.isInternetConnected() && !isHideAds) {
                    binding.smallAd.visibility = View.VISIBLE
                    loadAndShowNativeAd(
                        this,
                        binding.nativeAdSmallFrame,
                        R.layout.rep_native_ad_layout_main,
                        getString(R.string.native_ad_downloads_id),
                        null
                    )
                }
            }

            else -> {
                binding.smallAd.visibility = View.GONE
            }
        }
    }

}
