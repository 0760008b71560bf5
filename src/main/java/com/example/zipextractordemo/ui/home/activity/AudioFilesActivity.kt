/*
 * Lists the device's audio files in a vertical RecyclerView and lets the user open one in another
 * app, select several with a long press for a bottom-sheet action, or sort the shown list by date,
 * name or size. Loading runs in an IO coroutine: files are fetched by type, converted to MyFile,
 * cut to one entry per name, and then passed to a block that runs on the Main dispatcher.
 * Selection state lives in three places that must change together: the adapter's own selection
 * tracking, each MyFile's isSelected flag, and the shared
 * StorageNavigationController.isMultipleSelectionEnabled flag. The adapter must exist before any
 * click listener is set on it.
 */
package com.example.zipextractordemo.ui.home.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.MenuRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.zipextractordemo.R
import com.example.zipextractordemo.ads.loadAndShowNativeAd
import com.example.zipextractordemo.ads.showAdmobInterstitial
import com.example.zipextractordemo.adapter.AudioFileAdapter
import com.example.zipextractordemo.async.FileObjectConverter
import com.example.zipextractordemo.databinding.FragmentAudioFilesBinding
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

class AudioFilesActivity : BaseActivity() {

    companion object {
        private const val TAG = "AudioFilesFragment"
    }

    internal lateinit var binding: FragmentAudioFilesBinding
    private lateinit var fileUtils: FileUtils
    internal lateinit var audioFileAdapter: AudioFileAdapter
    private val fileObjectConverter = FileObjectConverter()
    /**
     * Raw File results are kept here so cancelMultiSelectionMode can rebuild the list from them.
     * myAudioFiles below is the working list that each sort replaces.
     */
    var audioFiles = ArrayList<File>()
    var myAudioFiles = ArrayList<MyFile>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The interstitial runs before super.onCreate, only on even adCounter values and only when
        // ads are not hidden.
        if (adCounter % 2 == 0) {
           if (!isHideAds) this.showAdmobInterstitial()
        }
        super.onCreate(savedInstanceState)
        binding = FragmentAudioFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponents()
    }

    /**
     * setAudioFilesRecyclerView must run first, because setListeners reads the lateinit
     * audioFileAdapter and would throw if it were not yet set.
     */
    private fun initComponents() {
        setAudioFilesRecyclerView()
        getAudioFiles()
        setListeners()
    }

    private fun setAudioFilesRecyclerView() {

        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvAudioFiles.layoutManager = mLayoutManager
        audioFileAdapter = AudioFileAdapter()
        binding.rvAudioFiles.adapter = audioFileAdapter

    }

    private fun getAudioFiles() {

        fileUtils = FileUtils()

        CoroutineScope(Dispatchers.IO).launch {

            // The result is cast to ArrayList, so a list of any other runtime type throws
            // ClassCastException inside the coroutine.
            audioFiles = fileUtils.getFilesByType(
                arrayOf(
                    "mp3",
                    "mpeg3",
                    "x-mpeg-3",
                    "mpeg",
                    "mpeg"
                )
            ) as ArrayList<File>

            // distinctBy below keeps the first file with a given name, so of two "a.mp3" files in
            // different folders only the one that comes first in this list is shown.
            myAudioFiles = fileObjectConverter.convertFilesToMyFiles(audioFiles)

            // Files with the same name are listed once
            myAudioFiles = ArrayList(myAudioFiles.distinctBy { it.name })

            // Views may only be touched on the main thread, so the loaded data is handed to a
            // block on the Main dispatcher.
            CoroutineScope(Dispatchers.Main).launch(block = AudioFilesActivityGetAudioFilesBlock(this@AudioFilesActivity))

        }

    }


    private fun setListeners() {
        binding.lytSelectedItemsInfo.btnCancel.setOnClickListener {
            cancelMultiSelectionMode()
        }

        binding.toolbar.btnMore.visibility = View.GONE
        binding.toolbar.toolbarTitle.text = getString(R.string.musci)
        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }
        binding.lytSelectedItemsInfo.btnNext1.setOnClickListener {
            // The old shared list is emptied, and then the reference is replaced by the adapter's
            // current selection before the bottom sheet opens.
            FileUtils.mySelectedList.clear()
            FileUtils.mySelectedList = audioFileAdapter.getSelectedFiles()
            showBottomSheetDialog(this, AudioFilesActivitySetListenersCallback(this))
        }
        binding.toolbar.btnMore.setOnClickListener {
            showMenu(it, R.menu.sort_menu)
        }
        audioFileAdapter.setOnItemClickListener { _, clickedFile, i ->

            Log.e(TAG, "setListeners: audio ")

            // In selection mode a tap toggles the item instead of opening it. Example: items 2 and
            // 5 are selected and 5 is tapped, so one stays selected; a tap on 2 then brings the
            // count to 0 and leaves selection mode.
            if (StorageNavigationController.isMultipleSelectionEnabled) {

                if (audioFileAdapter.differ.currentList[i].isSelected) {
                    audioFileAdapter.unSelectItemAtPosition(i)
                    if (audioFileAdapter.getSelectedFiles().size < 1) cancelMultiSelectionMode()
                } else {
                    audioFileAdapter.selectItemAtPosition(i)
                }

                // The adapter's selection and the item's own isSelected flag are tracked
                // separately, so the flag is flipped here after the adapter call.
                audioFileAdapter.differ.currentList[i].isSelected =
                    !audioFileAdapter.differ.currentList[i].isSelected
                audioFileAdapter.notifyItemChanged(i)
                binding.lytSelectedItemsInfo.toolbarTitle.text =
                    " ${getString(R.string.selected_music_files)}${audioFileAdapter.getSelectedItemsCount()} "

            } else try {
                // Outside selection mode the file is opened in an outside app, and any exception
                // from that shows the unsupported-file toast.
                Tools.openFileExternally(this, File(clickedFile.path))
            } catch (e: Exception) {
                this.fileNotSupportedToast()
            }

        }

        // A long press only starts selection mode; while the mode is on, it does nothing. It swaps
        // the normal toolbar for the selection bar and marks the pressed item in both the adapter
        // and the item.
        audioFileAdapter.setOnItemLongClickListener { _, _, i ->
            if (!StorageNavigationController.isMultipleSelectionEnabled) {
                binding.lytSelectedItemsInfo.root.visibility = View.VISIBLE
                binding.toolbar.root.visibility = View.GONE
                StorageNavigationController.isMultipleSelectionEnabled = true
                audioFileAdapter.differ.currentList[i].isSelected = true

                audioFileAdapter.selectItemAtPosition(i)
                audioFileAdapter.notifyItemChanged(i)

                binding.lytSelectedItemsInfo.toolbarTitle.text =
                    " ${getString(R.string.selected_music_files)}${audioFileAdapter.getSelectedItemsCount()} "

            }
        }
    }

    override fun onBackPressed() {
        Log.e(TAG, "onBackPressed: fragment")
        // Back first leaves selection mode and only closes the screen when no selection is active.
        if (StorageNavigationController.isMultipleSelectionEnabled) cancelMultiSelectionMode()
        else super.onBackPressed()

    }

    internal fun cancelMultiSelectionMode() {
        CoroutineScope(Dispatchers.Main).launch {
            // The positions come from the adapter's selection, so the flags are cleared before
            // clearAllSelections empties it.
            for (position in audioFileAdapter.getSelectedItemsPositions()) {
                audioFileAdapter.differ.currentList[position].isSelected = false
            }
            audioFileAdapter.clearAllSelections()
            CoroutineScope(Dispatchers.Main).launch(block = AudioFilesActivityCancelMultiSelectionModeBlock(this@AudioFilesActivity))

            // The list is rebuilt from the stored File results, which makes new MyFile objects
            // with no selection left over.
            updateFilesList(audioFiles)
        }

    }


    private fun updateFilesList(files: List<File>) {

        // Conversion runs on IO and the result goes to the Main dispatcher, the same path as the
        // first load.
        CoroutineScope(Dispatchers.IO).launch {

            // Files with the same name are listed once
            val uniqueFiles = fileObjectConverter.convertFilesToMyFiles(files).distinctBy { it.name }

            CoroutineScope(Dispatchers.Main).launch(block = AudioFilesActivityUpdateFilesListBlock(this@AudioFilesActivity, uniqueFiles))

        }

    }

    private fun showMenu(v: View, @MenuRes menuRes: Int) {

        // Each menu choice re-sorts only the list the adapter shows at that moment, and the
        // listener returns true for every item.
        val menu =  PopupMenu(this, v)
        menu.menuInflater.inflate(menuRes, menu.menu)
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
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
        menu.show()

    }

    private fun sortDataByDate() {
        // The differ's current list is copied into a new ArrayList and sorted, and that new list
        // is submitted. Lists of 0 or 1 items skip sorting.
        myAudioFiles = ArrayList(audioFileAdapter.differ.currentList)
        if (myAudioFiles.size > 1) myAudioFiles.sortWith(AudioFilesActivitySortDataByDateComparator())
        audioFileAdapter.differ.submitList(myAudioFiles)

    }

    private fun sortDataByName() {
        myAudioFiles = ArrayList(audioFileAdapter.differ.currentList)
        if (myAudioFiles.size > 1) myAudioFiles.sortWith(AudioFilesActivitySortDataByNameComparator())
        audioFileAdapter.differ.submitList(myAudioFiles)
    }

    private fun sortDataBySize() {
        myAudioFiles = ArrayList(audioFileAdapter.differ.currentList)
        if (myAudioFiles.size > 1) myAudioFiles.sortWith(AudioFilesActivitySortDataBySizeComparator())
        audioFileAdapter.differ.submitList(myAudioFiles)
    }

    internal fun loadAudioSmallNative() {
        // The native ad loads only when the remote setting equals 1, a connection exists and ads
        // are not hidden. If the setting is 1 but there is no connection, the container's
        // visibility is left as it was.
        if (RemoteConfigData.remoteAdSettings.native_ad_audio_id.value == 1) {
            if (this.isInternetConnected() && !isHideAds) {
                binding.smallAd.visibility = View.VISIBLE

                loadAndShowNativeAd(
                    this,
                    binding.nativeAdSmallFrame,
                    R.layout.rep_native_ad_layout_main,
                    getString(R.string.native_ad_audio_id),
                    null
                )

            }
        } else binding.smallAd.visibility = View.GONE


    }

}
