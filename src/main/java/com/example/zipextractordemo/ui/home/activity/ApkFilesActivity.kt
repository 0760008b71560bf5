/*
 * Shows the APK files found on storage in a list. From here the user can open a file externally,
 * long-press to start multi-selection, sort the list, and see native ads. getApkFiles scans
 * storage on the IO dispatcher, turns each File into a MyFile, and drops entries whose names
 * repeat. It then passes the result to a block launched on the main dispatcher. Selection state
 * lives in three places that change together: each MyFile's isSelected flag, the adapter's own
 * selection tracking, and the shared StorageNavigationController.isMultipleSelectionEnabled flag.
 */
package com.example.zipextractordemo.ui.home.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.MenuRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.zipextractordemo.R
import com.example.zipextractordemo.adapter.ApkFileAdapter
import com.example.zipextractordemo.ads.loadAndShowNativeAd
import com.example.zipextractordemo.ads.showAdmobInterstitial
import com.example.zipextractordemo.async.FileObjectConverter
import com.example.zipextractordemo.databinding.FragmentApkFilesBinding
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

class ApkFilesActivity : BaseActivity() {

    private lateinit var fileUtils: FileUtils
    lateinit var binding: FragmentApkFilesBinding
    private val fileObjectConverter = FileObjectConverter()
    lateinit var apk: ApkFileAdapter
    /**
     * Raw File list from the last scan; cancelMultiSelectionMode rebuilds the displayed list from
     * this, not from the adapter.
     */
    var apkFiles: ArrayList<File> = ArrayList()
    /**
     * Converted list; each sort method replaces it with a sorted copy of whatever the adapter
     * currently shows.
     */
    var myApkFiles: ArrayList<MyFile> = ArrayList()

    companion object {
        private const val TAG = "ApkFilesFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The interstitial appears only on even counter values while ads are not hidden, e.g.
        // adCounter 4 shows it and 5 does not.
        if (adCounter % 2 == 0 && !isHideAds) {
            this.showAdmobInterstitial()
        }
        super.onCreate(savedInstanceState)
        binding = FragmentApkFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponents()
    }

    /**
     * setApkFilesRecyclerView must run first because setListeners registers callbacks on the
     * lateinit adapter, which would throw if it were not yet assigned.
     */
    private fun initComponents() {

        setApkFilesRecyclerView()
        getApkFiles()
        setListeners()

    }

    private fun setListeners() {
        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }
        binding.toolbar.toolbarTitle.text = "APK"

        binding.lytSelectedItemsInfo.btnCancel.setOnClickListener {
            cancelMultiSelectionMode()
        }

        binding.lytSelectedItemsInfo.btnNext1.setOnClickListener {
            // The shared selection list is cleared and then replaced by the adapter's current
            // selection, so the bottom sheet acts only on what is selected now.
            FileUtils.mySelectedList.clear()
            FileUtils.mySelectedList = apk.getSelectedFiles()
            showBottomSheetDialog(this, ApkFilesActivitySetListenersCallback(this))
        }

        binding.toolbar.btnMore.setOnClickListener { view ->
            showMenu(view, R.menu.sort_menu)
        }


        // In selection mode a tap toggles the item; otherwise it opens the file with an outside
        // app, and any exception becomes a "not supported" toast.
        apk.setOnItemClickListener { _, myFile, i ->
            if (StorageNavigationController.isMultipleSelectionEnabled) {
                if (apk.differ.currentList[i].isSelected) {
                    apk.unSelectItemAtPosition(i)

                    // Leave selection mode once nothing is selected anymore
                    if (apk.getSelectedFiles().size < 1) {
                        this.cancelMultiSelectionMode()
                    }
                } else {
                    apk.selectItemAtPosition(i)
                }

                // After the adapter records the change, the row's own isSelected flag is flipped
                // and the row is redrawn so its look matches.
                apk.differ.currentList[i].isSelected = !apk.differ.currentList[i].isSelected
                apk.notifyItemChanged(i)
                // The title is the label string followed directly by the count, e.g. the label
                // plus "3" when three items are selected.
                binding.lytSelectedItemsInfo.toolbarTitle.text =
                    getString(R.string.selected_apk_files) + apk.getSelectedItemsCount()
            } else {
                try {
                    Tools.openFileExternally(
                        this,
                        File(myFile.path)
                    )
                } catch (e: Exception) {
                    fileNotSupportedToast()
                }

            }
        }

        // A long-press only acts outside selection mode: it swaps the normal toolbar for the
        // selection bar, sets the shared flag, and marks the pressed row.
        apk.setOnItemLongClickListener { _, _, i ->
            if (!StorageNavigationController.isMultipleSelectionEnabled) {
                binding.lytSelectedItemsInfo.root.visibility = View.VISIBLE
                binding.toolbar.root.visibility = View.GONE
                StorageNavigationController.isMultipleSelectionEnabled = true
                apk.differ.currentList[i].isSelected = true
                apk.selectItemAtPosition(i)
                apk.notifyItemChanged(i)
                binding.lytSelectedItemsInfo.toolbarTitle.text =
                    getString(R.string.selected_apk_files) + apk.getSelectedItemsCount()
            }
        }
    }

    private fun setApkFilesRecyclerView() {
        binding.rvApkFiles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        apk = ApkFileAdapter()
        binding.rvApkFiles.adapter = apk

    }

    private fun getApkFiles() {
        apkFiles.clear()
        myApkFiles.clear()
        fileUtils = FileUtils()

        binding.progrssBar.isVisible = true
        CoroutineScope(Dispatchers.IO).launch {
            // Both lowercase and uppercase extensions are passed so that names such as "app.APK"
            // are matched too.
            val fileLists = fileUtils.getFilesByType(arrayOf("apk", "APK"))
            apkFiles = fileLists as ArrayList<File>
            // apkFiles keeps the unconverted scan for later rebuilds, while myApkFiles holds the
            // converted copy.
            myApkFiles = fileObjectConverter.convertFilesToMyFiles(apkFiles)

            // Remove duplicates by name
            val uniqueFiles = myApkFiles.distinctBy { it.name }

            // Switch to main thread to update UI or further state
            CoroutineScope(Dispatchers.Main).launch(
                block = ApkFilesActivityGetApkFilesBlock(uniqueFiles, this@ApkFilesActivity)
            )

        }

    }


    /**
     * While selecting, Back only leaves selection mode; a second press then closes the activity.
     */
    override fun onBackPressed() {

        Log.e(TAG, "onBackPressed: fragment")
        if (StorageNavigationController.isMultipleSelectionEnabled) {
            cancelMultiSelectionMode()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Row flags are reset using positions from the adapter before clearAllSelections runs, because
     * those positions come from the adapter's selection tracking.
     */
    fun cancelMultiSelectionMode() {
        CoroutineScope(Dispatchers.Main).launch {
            for (position in apk.getSelectedItemsPositions()) {
                apk.differ.currentList[position].isSelected = false
            }
            apk.clearAllSelections()
            CoroutineScope(Dispatchers.Main).launch(
                block = ApkFilesActivityCancelMultiSelectionModeBlock(this@ApkFilesActivity)
            )
            // The list is rebuilt from the scanned apkFiles, so any sort order applied before
            // selection is replaced by the scan order.
            updateFilesList(apkFiles)

        }

    }

    /**
     * Conversion runs on IO and is deduplicated by name in the same way as getApkFiles, so both
     * paths hand the main-thread block the same kind of list.
     */
    private fun updateFilesList(files: List<File>) {
        CoroutineScope(Dispatchers.IO).launch {
            val myFiles = fileObjectConverter.convertFilesToMyFiles(files)
            val uniqueFiles = myFiles.distinctBy { it.name }
            CoroutineScope(Dispatchers.Main).launch(
                block = ApkFilesActivityUpdateFilesListBlock(this@ApkFilesActivity, uniqueFiles)
            )
        }
    }


    private fun showMenu(v: View, @MenuRes menuRes: Int) {
        val popup = PopupMenu(this, v)
        popup.menuInflater.inflate(menuRes, popup.menu)

        // The listener returns true for every item, marking the click as handled; ids other than
        // the three sort entries do nothing.
        popup.setOnMenuItemClickListener { menuItem ->
            // Handle menu clicks
            when (menuItem.itemId) {
                R.id.sortByDate -> sortDataByDate()
                R.id.sortByName -> sortDataByName()
                R.id.sortBySize -> sortDataBySize()
            }
            true
        }
        popup.show()
    }


    private fun sortDataByDate() {
        // A new ArrayList copy is sorted, so the differ receives a fresh list instance to compare
        // against the one it shows.
        myApkFiles = ArrayList(apk.differ.currentList)
        // Lists of zero or one item are resubmitted unsorted, since there is nothing to reorder.
        if (myApkFiles.size > 1) {
            myApkFiles.sortWith(ApkFilesActivitySortDataByDateComparator())
        }
        apk.differ.submitList(myApkFiles)

    }

    private fun sortDataByName() {
        myApkFiles = ArrayList(apk.differ.currentList)
        if (myApkFiles.size > 1) {
            myApkFiles.sortWith(ApkFilesActivitySortDataByNameComparator())
        }
        apk.differ.submitList(myApkFiles)
    }

    private fun sortDataBySize() {
        myApkFiles = ArrayList(apk.differ.currentList)
        if (myApkFiles.size > 1) {
            myApkFiles.sortWith(ApkFilesActivitySortDataBySizeComparator())
        }
        apk.differ.submitList(myApkFiles)
    }

    fun loadApksNative() {

        // Ads load only when the remote setting equals 1. If the setting is 1 but the device is
        // offline or ads are hidden, both ad containers keep their current visibility.
        if (RemoteConfigData.remoteAdSettings.native_ad_apk_id.value == 1) {
            if (this.isInternetConnected() && !isHideAds) {
                binding.bigAd.visibility = View.VISIBLE
                binding.smallAd.visibility = View.GONE
                loadAndShowNativeAd(
                    this,
                    binding.nativeAdFrame,
                    R.layout.layout_native_ad,
                    getString(R.string.native_ad_apk_id),
                    null
                )
            }
        } else {
            binding.bigAd.visibility = View.GONE
            binding.smallAd.visibility = View.GONE
        }
    }

    /**
     * Shows the small native layout in its own frame and hides the large one. Unlike
     * loadApksNative, it hides both containers when offline or hidden, and leaves them unchanged
     * when the remote setting is not 1.
     */
    fun loadApksSmallNative() {
        if (RemoteConfigData.remoteAdSettings.native_ad_apk_id.value == 1) {
            if (this.isInternetConnected() && !isHideAds) {
                binding.smallAd.visibility = View.VISIBLE
                binding.bigAd.visibility = View.GONE
                loadAndShowNativeAd(
                    this,
                    binding.nativeAdSmallFrame,
                    R.layout.rep_native_ad_layout_main,
                    getString(R.string.native_ad_apk_id),
                    null
                )
            } else {
                binding.bigAd.visibility = View.GONE
                binding.smallAd.visibility = View.GONE
            }
        }
    }

}
