/*
 * Lists the device's videos in a four-column grid: a tap opens the file in an external app, and a
 * long press starts a multi-selection whose files go to a bottom sheet. onCreate inflates the
 * binding, and initComponents then builds the adapter, starts loading and attaches the listeners.
 * Loading calls viewModel.getAllVideos in a main-thread coroutine, and a separate block is
 * launched once that call finishes. Selection state lives in three places that the click,
 * long-click, cancel and back handlers all read or change: each item's isSelected flag, the
 * adapter's selection lists and StorageNavigationController.isMultipleSelectionEnabled.
 */
package com.example.zipextractordemo.ui.home.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.zipextractordemo.R
import com.example.zipextractordemo.adapter.VideosAdapter
import com.example.zipextractordemo.ads.loadAndShowNativeAd
import com.example.zipextractordemo.ads.showAdmobInterstitial
import com.example.zipextractordemo.databinding.FragmentVideoFilesBinding
import com.example.zipextractordemo.ui.home.viewModels.VideosViewModel
import com.example.zipextractordemo.util.RemoteConfigData
import com.example.zipextractordemo.util.common.BaseActivity
import com.example.zipextractordemo.util.common.Tools
import com.example.zipextractordemo.util.extensionFiles.adCounter
import com.example.zipextractordemo.util.extensionFiles.fileNotSupportedToast
import com.example.zipextractordemo.util.extensionFiles.isHideAds
import com.example.zipextractordemo.util.extensionFiles.isInternetConnected
import com.example.zipextractordemo.util.file.FileUtils
import com.example.zipextractordemo.util.filemanager.StorageNavigationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class VideoFilesActivity : BaseActivity() {
    companion object {
        private const val TAG = "VideoFilesFragment"
    }

    lateinit var binding: FragmentVideoFilesBinding
    lateinit var mediaFileAdapter: VideosAdapter
    val viewModel: VideosViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The interstitial shows only when adCounter is even and ads are not hidden. For example,
        // a counter of 4 shows it and 3 does not.
        if (adCounter % 2 == 0 && !isHideAds) {
            showAdmobInterstitial()
        }
        super.onCreate(savedInstanceState)
        binding = FragmentVideoFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponents()
    }

    /**
     * The adapter must be created before setListeners runs, because mediaFileAdapter is lateinit
     * and reading it earlier would throw.
     */
    private fun initComponents() {
        setVideoFilesRecyclerView()
        getVideoFiles()
        setListeners()
    }

    private fun setVideoFilesRecyclerView() {
        val layoutManager = GridLayoutManager(this, 4)
        binding.rvVideoFiles.layoutManager = layoutManager
        mediaFileAdapter = VideosAdapter()
        binding.rvVideoFiles.adapter = mediaFileAdapter
    }

    private fun getVideoFiles() {
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.getAllVideos()
        }.invokeOnCompletion{
            CoroutineScope(Dispatchers.Main).launch(
                block = VideoFilesActivityGetVideoFilesBlock(this@VideoFilesActivity)
            )
        }
    }

    private fun setListeners() {
        binding.toolbar.btnMore.visibility = View.GONE
        binding.toolbar.toolbarTitle.text = getString(R.string.videos)

        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }

        binding.lytSelectedItemsInfo.btnCancel.setOnClickListener {
            cancelMultiSelectionMode()
        }

        binding.lytSelectedItemsInfo.btnNext1.setOnClickListener {
            // The shared list is replaced with the adapter's current selection before the bottom
            // sheet opens.
            FileUtils.mySelectedList.clear()
            FileUtils.mySelectedList = mediaFileAdapter.selectedFiles
            showBottomSheetDialog(this, VideoFilesActivitySetListenersCallback(this))
        }

        mediaFileAdapter.setOnItemClickListener { _, clickedFile, i ->
            Log.e(TAG, "setListeners: audio ")
            // In selection mode a tap toggles the item. The select or unselect call is chosen from
            // the old isSelected value, and the flag is flipped afterwards. For example, a
            // selected item is unselected and its flag becomes false. If no files remain selected,
            // selection mode ends.
            if (StorageNavigationController.isMultipleSelectionEnabled) {

                if (mediaFileAdapter.differ.currentList[i].isSelected) {
                    mediaFileAdapter.unSelectItemAtPosition(i)
                    if (mediaFileAdapter.selectedFiles.size < 1) {
                        cancelMultiSelectionMode()
                    }
                } else {
                    mediaFileAdapter.selectItemAtPosition(i)
                }
                mediaFileAdapter.differ.currentList[i]
                    .isSelected = !mediaFileAdapter.differ.currentList[i].isSelected
                mediaFileAdapter.notifyItemChanged(i)
                binding.lytSelectedItemsInfo.toolbarTitle.text =
                    "Selected Video Files (${mediaFileAdapter.selectedItemsCount})"
            } else {
                // Outside selection mode the file is opened from its realPath, and any exception
                // is reported with the unsupported-file toast.
                try {
                    Tools.openFileExternally(
                        this,
                        File(clickedFile.realPath)
                    )
                } catch (e: Exception) {
                    this.fileNotSupportedToast()
                }
            }
        }

        // A long press acts only when selection mode is off. It swaps the normal toolbar for the
        // selection bar, turns the mode on and marks the pressed item.
        mediaFileAdapter.setOnItemLongClickListener { _, clickedFile, i ->
            if (!StorageNavigationController.isMultipleSelectionEnabled) {
                binding.lytSelectedItemsInfo.root.visibility = View.VISIBLE
                binding.toolbar.root.visibility = View.GONE
                StorageNavigationController.isMultipleSelectionEnabled = true
                mediaFileAdapter.differ.currentList[i].isSelected = true
                mediaFileAdapter.selectItemAtPosition(i)
                mediaFileAdapter.notifyItemChanged(i)
                binding.lytSelectedItemsInfo.toolbarTitle.text =
                    "Selected Video Files (${mediaFileAdapter.selectedItemsCount})"
            }
        }
    }

    /**
     * While selecting, back only leaves selection mode, so a second press is needed to close the
     * screen.
     */
    override fun onBackPressed() {
        Log.e(TAG, "onBackPressed: fragment")
        if (StorageNavigationController.isMultipleSelectionEnabled)
            cancelMultiSelectionMode()
        else
            super.onBackPressed()
    }

    internal fun cancelMultiSelectionMode() {
        CoroutineScope(Dispatchers.Main).launch {
            // Flags are cleared from the recorded positions before clearAllSelections, because
            // those positions are gone once the selections are cleared.
            for (position in mediaFileAdapter.selectedItemsPositions) {
                mediaFileAdapter.differ.currentList[position].isSelected = false
            }
            mediaFileAdapter.clearAllSelections()
            CoroutineScope(Dispatchers.Main).launch(
                block = VideoFilesActivityCancelMultiSelectionModeBlock(this@VideoFilesActivity)
            )
            updateFilesList()
        }
    }

    private fun updateFilesList() {
        // This coroutine starts on IO, but getVideoFiles launches its own work on the main
        // dispatcher, so the loading call itself still runs on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            getVideoFiles()
        }
    }

    internal fun loadVideosSmallNative() {
        // The ad loads only when the remote value is 1, the device is online and ads are not
        // hidden. If the value is 1 but the device is offline, smallAd keeps its current
        // visibility.
        if (RemoteConfigData.remoteAdSettings.native_ad_video_id.value == 1) {
            if (this.isInternetConnected() && !isHideAds) {
                binding.smallAd.visibility = View.VISIBLE
                loadAndShowNativeAd(
                    this, binding.nativeAdSmallFrame,
                    R.layout.rep_native_ad_layout_main, getString(R.string.native_ad_video_id), null
                )
            }
        } else {
            binding.smallAd.visibility = View.GONE
        }
    }
}
