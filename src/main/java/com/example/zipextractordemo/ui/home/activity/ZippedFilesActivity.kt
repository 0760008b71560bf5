/*
 * Lists the zip, 7z and tar files returned by FileUtils, lets the user re-sort them by date, name
 * or size from a popup menu, and opens an extraction bottom sheet when an item is tapped. onCreate
 * builds the adapter, then attaches listeners, then starts the scan. The scan runs on
 * Dispatchers.IO and posts its results back on Main. It keeps the raw files in zippedFiles and the
 * converted MyFile items in myZippedFile. Each sort rebuilds myZippedFile from zippedFiles and
 * submits it to the adapter's differ.
 */
package com.example.zipextractordemo.ui.home.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.zipextractordemo.R
import com.example.zipextractordemo.adapter.ZipFilesAdapter
import com.example.zipextractordemo.ads.loadAndShowNativeAd
import com.example.zipextractordemo.ads.showAdmobInterstitial
import com.example.zipextractordemo.async.FileObjectConverter
import com.example.zipextractordemo.databinding.FragmentZippedFilesBinding
import com.example.zipextractordemo.model.MyFile
import com.example.zipextractordemo.util.RemoteConfigData
import com.example.zipextractordemo.util.common.BaseActivity
import com.example.zipextractordemo.util.extensionFiles.adCounter
import com.example.zipextractordemo.util.extensionFiles.isHideAds
import com.example.zipextractordemo.util.extensionFiles.isInternetConnected
import com.example.zipextractordemo.util.file.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZippedFilesActivity : BaseActivity() {
    private lateinit var binding: FragmentZippedFilesBinding
    private lateinit var fileUtils: FileUtils
    private lateinit var zipFileAdapter: ZipFilesAdapter
    private val fileObjectConverter=FileObjectConverter()
    var zippedFiles= ArrayList<File>()
    var ascending:Boolean=true
    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The interstitial is tried before super.onCreate, only when adCounter is even and ads are
        // not hidden; for example, adCounter 4 shows it and 3 does not.
        if (adCounter%2==0){
            if(!isHideAds) {
                this.showAdmobInterstitial()
            }}
        super.onCreate(savedInstanceState)
         binding= FragmentZippedFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initComponents()
    }

    /**
     * The order matters: zipFileAdapter is lateinit, so setListeners and getZipFiles would throw
     * if the RecyclerView setup had not run first.
     */
    private fun initComponents() {
        setZipFilesRecyclerView()
        setListeners()
        getZipFiles()
    }

    private fun setListeners() {
        binding.toolbar.toolbarTitle.text = getString(R.string.extract_file)
        binding.toolbar.btnBack.setOnClickListener { finish() }

        binding.toolbar.btnMore.setOnClickListener { view ->
            showMenu(view, R.menu.sort_menu)
        }

        zipFileAdapter.setOnItemClickListener { _, clickedFile, _ ->
            showExtractionBottomSheetDialog(this, clickedFile)
        }
    }

    var myZippedFile = ArrayList<MyFile>()
    private fun setZipFilesRecyclerView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvZipFiles.layoutManager = layoutManager
        zipFileAdapter = ZipFilesAdapter(this, 9001)
        binding.rvZipFiles.adapter = zipFileAdapter
    }

    private fun getZipFiles() {
        // Both lists are emptied before the scan, so a repeated call does not keep stale entries.
        zippedFiles.clear()
        myZippedFile.clear()
        fileUtils = FileUtils()
       lifecycleScope.launch(Dispatchers.IO) {
           val types = arrayOf("zip", "7z", "tar")
           val files = fileUtils.getFilesByType(types) as ArrayList<File>
           val myFiles = fileObjectConverter.convertFilesToMyFiles(files)
        // View and adapter updates have to happen on the main thread, so the results are posted
        // back through a nested launch in the same lifecycleScope.
        launch(Dispatchers.Main) {
           zippedFiles = files
           myZippedFile = myFiles
           // The native ad is only requested when at least one archive was found; on an empty
           // result the list is hidden instead, and the progress bar is hidden in both branches.
           if (myZippedFile.isNotEmpty()) {
               loadZippedSmallNative()
               zipFileAdapter.differ.submitList(myZippedFile)
               binding.progressBar.visibility = View.GONE
           }
           else {
               binding.rvZipFiles.visibility = View.GONE
               binding.progressBar.visibility = View.GONE
           }
        }
        }
    }
    private fun sortDataByDate() {
        // Each sort starts again from zippedFiles in scan order and replaces myZippedFile with the
        // converted list before sorting it in place.
        myZippedFile = fileObjectConverter.convertFilesToMyFiles(zippedFiles)
        // Lists with zero or one entry are submitted unsorted.
        if (myZippedFile.size > 1) {
            // This compares the text form of date character by character, smallest first.
            myZippedFile.sortBy { it.date.toString() }
        }

        zipFileAdapter.differ.submitList(myZippedFile)
    }

    private fun sortDataByName() {
        myZippedFile = fileObjectConverter.convertFilesToMyFiles(zippedFiles)
        if (myZippedFile.size > 1) {
            // Names compare as plain Strings, which is case-sensitive, so "Zip" sorts before
            // "abc".
            myZippedFile.sortBy { it.name }
        }

        zipFileAdapter.differ.submitList(myZippedFile)
    }

    private fun sortDataBySize() {
       myZippedFile=fileObjectConverter.convertFilesToMyFiles(zippedFiles)
        if (myZippedFile.size>1){
            // Sizes sort in ascending order, so the smallest archive comes first.
            myZippedFile.sortBy {
                it.size
            }
        }
        zipFileAdapter.differ.submitList(myZippedFile)
    }

    @SuppressLint("NotifyDataSetChanged")
    private  fun showMenu(v: View, menuRes: Int) {
        val popup = PopupMenu(this, v)
        popup.menuInflater.inflate(menuRes, popup.menu)
        // The listener returns true for every item, so each click counts as handled; an id that
        // matches no branch changes nothing.
        popup.setOnMenuItemClickListener { item ->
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
        popup.show()
    }


    @SuppressLint("SetTextI18n")
    fun loadZippedSmallNative() {
        // The ad is only attempted when the remote setting equals 1; any other value hides
        // smallAd. When the setting is 1 but there is no connection or ads are hidden, smallAd's
        // visibility is left as it was.
        val i = RemoteConfigData.remoteAdSettings.native_ad_zip_id.value
        if (i == 1) {
            if (this.isInternetConnected()) {
                if(!isHideAds) {
                    binding.smallAd.visibility = View.VISIBLE
                    loadAndShowNativeAd(
                        this,
                        binding.nativeAdSmallFrame,
                        R.layout.rep_native_ad_layout_main,
                        getString(R.string.native_ad_zip_id),
                        null
                    )
                }
            }
        } else {
            binding.smallAd.visibility = View.GONE
        }
    }

    companion object {
        private const val TAG = "ZippedFilesFragment"
    }
}
