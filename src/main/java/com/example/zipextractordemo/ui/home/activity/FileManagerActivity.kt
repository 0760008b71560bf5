/*
 * Shows the contents of one directory, whose path arrives in the "data" extra, as a vertical list.
 * Its File entries are converted into adapter items on an IO coroutine before they are displayed.
 * Tapping a folder opens another instance of this activity for that folder. Tapping a file sends
 * .7z, .zip or .tar names to the extraction sheet and tries to open any other file externally.
 * Long-pressing a file starts multi-selection, kept in StorageNavigationController's shared flag,
 * and a selection toolbar replaces the normal one until the mode is cancelled.
 */
package com.example.zipextractordemo.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.zipextractordemo.R
import com.example.zipextractordemo.adapter.MyFileAdapter
import com.example.zipextractordemo.ads.loadAndShowNativeAd
import com.example.zipextractordemo.ads.showAdmobInterstitial
import com.example.zipextractordemo.async.FileObjectConverter
import com.example.zipextractordemo.databinding.FragmentFileManagerBinding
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
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileManagerActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any view setup, so every later method can use it directly.
     */
    lateinit var binding: FragmentFileManagerBinding

    private var fileUtils: FileUtils? = null
    /**
     * Created in setFilesRecyclerview, so setListeners and cancelMultiSelectionMode must only run
     * after that call.
     */
    lateinit var myFileAdapter: MyFileAdapter

    private val fileObjectConverter = FileObjectConverter()

    override fun onCreate(savedInstanceState: Bundle?) {


        // An interstitial shows when adCounter is even, for example 0, 2 or 4, but not when
        // isHideAds is set; this runs before super.onCreate.
        if (adCounter % 2 == 0 && !isHideAds) {

            this.showAdmobInterstitial()

        }
        super.onCreate(savedInstanceState)
        binding = FragmentFileManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadFileManagerSmallNative()


        initComponents()
    }


    private fun initComponents() {
        fileUtils = FileUtils()


        var file = File(intent.getStringExtra("data")!!)

        // listFiles gives null for a path that is not a readable directory; then filesAndFolders
        // stays empty and an empty list is shown.
        file.listFiles()?.let {
            filesAndFolders = it.toMutableList()
        }

        // The adapter must exist before setListeners registers click handlers on it.
        setFilesRecyclerview(filesAndFolders)
        setListeners()
    }

    /*
    *
    * Following uses for multi selection
    * And for Jumping to next screens
    *
    * */
    private fun setListeners() {
        // The title is always the internal storage string, however deep the current folder is.
        binding.toolbar.toolbarTitle.setText(getString(R.string.internal_storage))
        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }





        binding.toolbar.btnMore.setVisibility(View.GONE)

        myFileAdapter.setOnItemClickListener { view, myFile, position ->
            val isMultipleSelectionEnabled: Boolean = StorageNavigationController.isMultipleSelectionEnabled
            if (isMultipleSelectionEnabled) {
                // While selecting, taps on folders do nothing.
                if (!myFile.isFolder) {

                    // Toggle selection status of the clicked item
                    if (myFileAdapter.differ.currentList[position].isSelected) {
                        // Item was selected, unselect it
                        myFileAdapter.unSelectItemAtPosition(position)
                        // Deselecting the last selected file leaves selection mode.
                        if (myFileAdapter.selectedFiles.size < 1) {
                            cancelMultiSelectionMode()
                        }
                    } else {
                        // Item was not selected, select it
                        myFileAdapter.selectItemAtPosition(position)
                    }

                    // Update the isSelected property of the MyFile object
                    myFileAdapter.differ.currentList[position].isSelected =
                        !myFileAdapter.differ.currentList[position].isSelected

                    // Notify the adapter about the change in the item's state
                    myFileAdapter.notifyItemChanged(position)

                    // Shows the current count, for example "Selected Files 3".
                    binding.lytSelectedItemsInfo.toolbarTitle.setText("Selected Files " + myFileAdapter.selectedItemsCount)
                }

            } else {
                if (myFile.isFolder) {
                    // Each folder tap starts a new instance, so back returns to the listing of the
                    // parent folder.
                    val intent = Intent(this, FileManagerActivity::class.java)
                    intent.putExtra("data", myFile.path)

                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    val unzipPath =
                        Environment.getExternalStorageDirectory().path + "/Lite7zZip/Unzipped"

                    // mkdirs creates the whole path if it is missing and does nothing if it
                    // already exists; its result is ignored.
                    File(unzipPath).mkdirs()

                    val name = myFile.name

                    var dialogBuilder = AlertDialog.Builder(this)
                    dialogBuilder.setView(R.layout.progress_dialog)
                    var progressDialog = dialogBuilder.create()



                    // This is a substring test on the lowercased name, so "Backup.7Z" matches. The
                    // checks run in the order .7z, .zip, then .tar.
                    if (name.lowercase(Locale.getDefault())
                            .contains(".7z")
                    ) {

                        Log.e("FileManagerFragment", "setListeners: file is 7z")
                        Log.e("FileManagerFragment", "setListenerspath: ${myFile.path}")
                        Log.e("FileManagerFragment", "setListenersname: ${myFile.name}")

                        showExtractionBottomSheetDialog(this, myFile)

                    } else if (name.lowercase(Locale.getDefault())
                            .contains(".zip")
                    ) {

                        showExtractionBottomSheetDialog(this, myFile)


                    } else if (name.lowercase(Locale.getDefault()).contains(".tar")) {
                        showExtractionBottomSheetDialog(this, myFile)
                    } else {


                        // A file that is not an archive goes to the external opener, and any
                        // exception it throws shows the not-supported toast.
                        try {
                            Tools.openFileExternally(this, File(myFile.path))
                        } catch (e: Exception) {
                            this.fileNotSupportedToast()
                        }


                    }
                }
            }
        }

        // Set long click listener
        myFileAdapter.setOnItemLongClickListener { view, myFile, position ->

            Log.e("FileManagerFragment", "setListeners: Long clicked file: ${myFile.path}")

            // A long press only acts while selection mode is off. The flag and the toolbar swap
            // happen before the folder check.
            if (!StorageNavigationController.isMultipleSelectionEnabled) {

                binding.lytSelectedItemsInfo.root.visibility = View.VISIBLE
                binding.toolbar.root.visibility = View.GONE

                StorageNavigationController.isMultipleSelectionEnabled = true

                if (!myFile.isFolder) {
                    // Item was not selected, select it

                    myFileAdapter.differ.currentList[position].isSelected = true
                    // The item is marked selected both on the list object and in the adapter's
                    // selection, and its row is then redrawn.
                    myFileAdapter.selectItemAtPosition(position)


                    myFileAdapter.notifyItemChanged(position)



                    binding.lytSelectedItemsInfo.toolbarTitle.setText("Selected Files " + myFileAdapter.selectedItemsCount)
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.try_to_select_directory),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }




        binding.lytSelectedItemsInfo.btnCancel.setOnClickListener({
            cancelMultiSelectionMode()

        })

        binding.lytSelectedItemsInfo.btnNext1.setOnClickListener(View.OnClickListener {

            // The old shared list is cleared before the field is pointed at the adapter's
            // selectedFiles list, which the bottom sheet then reads.
            FileUtils.mySelectedList.clear()

            FileUtils.mySelectedList = myFileAdapter.selectedFiles

            // The callback receives this activity, so the sheet's actions can act on this screen.
            showBottomSheetDialog(this, FileManagerActivitySetListenersCallback(this))
        })


    }


    /**
     * Holds the raw directory listing; cancelMultiSelectionMode converts it again to rebuild the
     * list.
     */
    var filesAndFolders: List<File> = mutableListOf()

    /**
     * A null argument leaves the new adapter empty.
     */
    private fun setFilesRecyclerview(filesAndFolders: List<File>?) {

        binding.rvFiles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // A new adapter is built on each call, replacing any earlier adapter and its selection
        // state.
        myFileAdapter = MyFileAdapter(this)

        binding.rvFiles.adapter = myFileAdapter

        if (filesAndFolders != null) {
            updateFilesList(filesAndFolders)
        }


    }

    private fun updateFilesList(filesAndFolders: List<File>) {

        // Conversion runs off the main thread, then the result is posted to Main through the block
        // object. Neither scope is tied to the activity lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            val updatedList = fileObjectConverter.convertFilesToMyFiles(filesAndFolders)
            CoroutineScope(Dispatchers.Main).launch(
                block = FileManagerActivityUpdateFilesListBlock(this@FileManagerActivity, updatedList)
            )
        }

    }


    /*
    *
    * Canceling selection mode, e.g. when onBackPressed
    *
    * */
    fun cancelMultiSelectionMode() {

        // Clears isSelected on each item at a selected position, then clears the adapter's
        // selections, launches the reset block, and rebuilds the list from filesAndFolders.
        CoroutineScope(Dispatchers.Main).launch {

            // Clear selected items
            for (selectedIndex in myFileAdapter.selectedItemsPositions) {
                myFileAdapter.differ.currentList[selectedIndex].isSelected = false
            }

            myFileAdapter.clearAllSelections()
            CoroutineScope(Dispatchers.Main).launch(
                block = FileManagerActivityCancelMultiSelectionModeBlock(this@FileManagerActivity)
            )

            // The list is converted again from the raw files, so the adapter gets fresh items.
            updateFilesList(filesAndFolders)

        }


    }

    override fun onStart() {
        // This counter is shared by all instances and goes up and down with onStart and onStop.
        StorageNavigationController.startedFileManagers++
        super.onStart()
    }

    override fun onStop() {
        StorageNavigationController.startedFileManagers--
        super.onStop()
    }


    override fun onBackPressed() {
        Log.e("FileManagerFragment", "onBackPressed: fragment")

        // In selection mode, the first back press only leaves the mode, and a later press closes
        // the screen.
        if (StorageNavigationController.isMultipleSelectionEnabled) {
            cancelMultiSelectionMode()
        } else {
            super.onBackPressed()
        }

    }

    private fun loadFileManagerSmallNative() {

        // The ad is allowed only when the remote value equals 1; any other value hides the ad
        // container.
        val isNativeAdAllowed =
            RemoteConfigData.remoteAdSettings.native_ad_filemanager_id.value == 1

        if (isNativeAdAllowed) {
            // If the ad is allowed but there is no connection or ads are hidden, the container
            // keeps the visibility set in the layout.
            if (isInternetConnected() && !isHideAds) {

                binding.smallAd.visibility = View.VISIBLE

                loadAndShowNativeAd(
                    activity = this,
                    adFrame = binding.nativeAdSmallFrame,
                    layoutResourceId = R.layout.rep_native_ad_layout_main,
                    adUnitId = getString(R.string.native_ad_filemanager_id),
                    existingNativeAd = null
                )
            }
        } else {
            binding.smallAd.visibility = View.GONE
        }


    }


    companion object {
        private const val TAG = "FileManagerFragment"
    }
}
