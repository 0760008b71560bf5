/*
 * Shows the image files (jpg, png, jpeg) returned by FileUtils in a four-column grid, opens a
 * tapped file in an external app, and offers a long-press multi-selection mode. onCreate may show
 * an interstitial, inflates the binding and runs initComponents. The list is loaded on
 * Dispatchers.IO, converted, de-duplicated by name and handed to a Main-dispatcher block.
 * Selection state is split between the adapter and the shared
 * StorageNavigationController.isMultipleSelectionEnabled flag, which back press, the cancel button
 * and the click listeners all read.
 */
package com.example.zipextractordemo.ui.home.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.zipextractordemo.R
import com.example.zipextractordemo.adapter.MediaFileAdapter
import com.example.zipextractordemo.ads.loadAndShowNativeAd
import com.example.zipextractordemo.ads.showAdmobInterstitial
import com.example.zipextractordemo.async.FileObjectConverter
import com.example.zipextractordemo.databinding.FragmentImageFilesBinding
import com.example.zipextractordemo.util.RemoteConfigData
import com.example.zipextractordemo.util.common.BaseActivity
import com.example.zipextractordemo.util.common.Tools
import com.example.zipextractordemo.util.extensionFiles.adCounter
import com.example.zipextractordemo.util.extensionFiles.isHideAds
import com.example.zipextractordemo.util.extensionFiles.isInternetConnected
import com.example.zipextractordemo.util.file.FileUtils
import com.example.zipextractordemo.util.filemanager.StorageNavigationController
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageFilesActivity : BaseActivity() {
    companion object {
        private const val TAG = "ImageFilesFragment"
    }

    private val fileObjectConverter = FileObjectConverter()
    internal lateinit var binding: FragmentImageFilesBinding
    internal lateinit var mediaFileAdapter: MediaFileAdapter
    var imageList = ArrayList<File>()
    private lateinit var fileUtils: FileUtils
    override fun onCreate(savedInstanceState: Bundle?) {
        // The interstitial is requested before super.onCreate, and only when adCounter is even (0,
        // 2, 4 …) and isHideAds is false.
        if (adCounter % 2 == 0) {
            if (!isHideAds) {
                this.showAdmobInterstitial()

            }
        }
        super.onCreate(savedInstanceState)
         binding = FragmentImageFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponents()
    }

    private fun initComponents() {

        // The adapter must be created here before setListeners registers listeners on it;
        // otherwise the lateinit mediaFileAdapter would throw on access.
        setImageFilesRecyclerView()
        getImageFiles()
        setListeners()

    }
    private fun setImageFilesRecyclerView() {
        // Four images per row.
        val gridLayoutManager = GridLayoutManager(this, 4)
        binding.rvImageFiles.layoutManager = gridLayoutManager
        mediaFileAdapter = MediaFileAdapter(this)
        binding.rvImageFiles.adapter = mediaFileAdapter
    }

    private fun getImageFiles() {

        fileUtils= FileUtils()
        // Extensions passed to getFilesByType to pick which files are listed.
        val type = arrayOf("jpg", "png", "jpeg")
        CoroutineScope(Dispatchers.IO).launch {
            // imageList is replaced from the IO thread and later reused by
            // cancelMultiSelectionMode to rebuild the grid without a new scan.
            imageList = fileUtils.getFilesByType(type) as ArrayList<File>
            // distinctBy keeps only the first file of each name, so a.jpg in two folders appears
            // once.
            val myFiles = fileObjectConverter.convertFilesToMyFiles(imageList).distinctBy { it.name }

            // View updates are handed to the Main dispatcher because the views cannot be touched
            // from the IO coroutine.
            CoroutineScope(Dispatchers.Main).launch(
                block = ImageFilesActivityGetImageFilesBlock(myFiles, this@ImageFilesActivity)
            )
        }


    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Log.e(TAG, "onBackPressed: fragment")
        // While selection mode is on, back leaves that mode instead of closing the screen.
        if (StorageNavigationController.isMultipleSelectionEnabled) {
            cancelMultiSelectionMode()
        } else {
            super.onBackPressed()
        }

    }
    internal fun cancelMultiSelectionMode() {
        CoroutineScope(Dispatchers.Main).launch {
            // Resets the isSelected flag of each item at the adapter's stored positions, then
            // clears the adapter's own selection record.
            mediaFileAdapter.selectedItemsPositions.forEach {
                mediaFileAdapter.differ.currentList[it].isSelected = false


            }
            mediaFileAdapter.clearAllSelections()

            CoroutineScope(Dispatchers.Main).launch(
                block = ImageFilesActivityCancelMultiSelectionModeBlock(this@ImageFilesActivity)
            )
            // Rebuilds the grid from the last loaded imageList, with the same name de-duplication.
            updateFilesList(imageList)

        }
    }
    private fun updateFilesList(files: List<File>) {

        CoroutineScope(Dispatchers.IO).launch {

            val myFiles = fileObjectConverter.convertFilesToMyFiles(files).distinctBy { it.name }
            CoroutineScope(Dispatchers.Main).launch(
                block = ImageFilesActivityUpdateFilesListBlock(this@ImageFilesActivity, myFiles)
            )
        }
    }
    private fun setListeners() {
        binding.lytSelectedItemsInfo.btnCancel.setOnClickListener {
           cancelMultiSelectionMode()

        }
        binding.toolbar.toolbarTitle.text=getString(R.string.images)
        binding.toolbar.btnBack.setOnClickListener {
            // Handle the back button click
           finish()
        }
        binding.lytSelectedItemsInfo.btnNext1.setOnClickListener {
            // Clears the shared list, then points it at the adapter's selectedFiles for the bottom
            // sheet to use.
            FileUtils.mySelectedList.clear()
            FileUtils.mySelectedList = mediaFileAdapter.selectedFiles

            showBottomSheetDialog(this, ImageFilesActivitySetListenersCallback(this))
        }

        mediaFileAdapter.setOnItemClickListener { view, clickedFile, i ->
            Log.e(TAG, "setListeners: audio " )
            if (StorageNavigationController.isMultipleSelectionEnabled) {
                // Toggles one item: a selected item is unselected, and if no files remain selected
                // the mode is cancelled; an unselected item is selected.
                if (mediaFileAdapter.differ.currentList[i].isSelected) {
                    mediaFileAdapter.unSelectItemAtPosition(i)

                    if (mediaFileAdapter.selectedFiles.size < 1) {
                        cancelMultiSelectionMode()
                    }
                } else {
                    mediaFileAdapter.selectItemAtPosition(i)

                }


                // The item's isSelected flag is flipped after the adapter call, and
                // notifyItemChanged redraws that cell.
                mediaFileAdapter.differ.currentList[i].isSelected =
                    !mediaFileAdapter.differ.currentList[i].isSelected
                mediaFileAdapter.notifyItemChanged(i)

                // Title shows the current count, e.g. three selections give "Selected Images  (3)
                // ".
                binding.lytSelectedItemsInfo.toolbarTitle.text =
                    "Selected Images  (${mediaFileAdapter.selectedItemsCount}) "
            } else {
                // Outside selection mode a tap opens the file externally.
                Tools.openFileExternally(this, File(clickedFile.path))
            }
        }
        mediaFileAdapter.setOnItemLongClickListener { view, clickedFile, i ->
            if (!StorageNavigationController.isMultipleSelectionEnabled) {
                binding.lytSelectedItemsInfo.root.visibility = View.VISIBLE
                binding.toolbar.root.visibility = View.GONE
                StorageNavigationController.isMultipleSelectionEnabled = true
                mediaFileAdapter.differ.currentList[i].isSelected = true
                mediaFileAdapter.selectItemAtPosition(i)
                mediaFileAdapter.notifyItemChanged(i)

                binding.lytSelectedItemsInfo.toolbarTitle.text =
                    "Selected Images  (${mediaFileAdapter.selectedItemsCount}) "
            }
        }
    }

    internal fun loadImagesSmallNative() {
        // The small native ad is shown only when the remote value is 1, the device is online and
        // ads are not hidden; any other value hides the container, while value 1 while offline or
        // with ads hidden leaves its visibility unchanged.
        when (RemoteConfigData.remoteAdSettings.native_ad_audio_id.value) {
            1->{
                if (this.isInternetConnected()) {
                    if (!isHideAds) {
                        binding.smallAd.visibility = View.VISIBLE

                        loadAndShowNativeAd(
                            this,
                            binding.nativeAdSmallFrame,
                            R.layout.rep_native_ad_layout_main,
                            getString(R.string.native_ad_audio_id),
                            null
                        )
                    }
                }
            }

            else ->{
                binding.smallAd.visibility = View.GONE


            }

        }

    }
}
