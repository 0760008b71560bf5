/*
 * Builds the main screen. Like the help screen, it may show an interstitial on an even adCounter
 * before the superclass onCreate. It then inflates the layout and sets up the toolbar and a
 * three-column grid of file categories. It fills the storage labels from the "data" intent extra
 * and from the root directory of the injected StorageNavigationController, and loads a native ad
 * gated by remote config. Click handlers start the category, file manager, downloads and help
 * activities, and the file manager button advances adCounter.
 */
package com.example.zipextractordemo.ui.home.activity

import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.example.zipextractordemo.R
import com.example.zipextractordemo.adapter.MyFileCategoryAdapter
import com.example.zipextractordemo.ads.loadAndShowNativeAd
import com.example.zipextractordemo.ads.showAdmobInterstitial
import com.example.zipextractordemo.databinding.HomeActivityBinding
import com.example.zipextractordemo.util.RemoteConfigData
import com.example.zipextractordemo.util.data.DataGenerator
import com.example.zipextractordemo.util.extensionFiles.adCounter
import com.example.zipextractordemo.util.extensionFiles.delayClick
import com.example.zipextractordemo.util.extensionFiles.isHideAds
import com.example.zipextractordemo.util.extensionFiles.isInternetConnected
import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity
import com.example.zipextractordemo.util.extensionFiles.sendUserToActivityWithOneArgument
import com.example.zipextractordemo.util.filemanager.StorageNavigationController
import org.koin.android.ext.android.inject

class HomeActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "HomeFragment"
    }

    private lateinit var binding: HomeActivityBinding

    private lateinit var myFilesCategoryAdapter: MyFileCategoryAdapter
    /**
     * Resolved lazily through Koin on first access, which happens in setUiData when it reads the
     * root directory path.
     */
    val storageNavigationController: StorageNavigationController by inject()
    var folderName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        if (adCounter % 2 == 0 && !isHideAds) {

            this.showAdmobInterstitial()
        }
        super.onCreate(savedInstanceState)

        binding = HomeActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initComponents()

        loadHomeNative()

    }

    private fun initComponents() {
        binding.toolbar.toolbarTitle.text = resources.getString(R.string.zip_file)
        binding.toolbar.btnMore.visibility = View.GONE
        binding.toolbar.btnHelp.visibility = View.VISIBLE
        // The adapter must exist before setListeners registers its item click listener; swapping
        // these two calls would touch the lateinit field before it is set and throw.
        setFileCategoryRecyclerView()
        setListeners()
        setUiData()

    }

    private fun setUiData() {
        Log.e(TAG, "setUiData:  "+intent.getStringExtra("data"), )
        // If the intent has no "data" extra, getStringExtra returns null and the label shows empty
        // text.
        binding.storageSizeTv.text = intent.getStringExtra("data")
        binding.tvStoragePath.text = storageNavigationController.getRootDir().path
    }

    private fun setFileCategoryRecyclerView() {
        binding.rvFileCategory.layoutManager = GridLayoutManager(this, 3)
        myFilesCategoryAdapter = MyFileCategoryAdapter(
            this,
            DataGenerator.MyFileCategories().myFileCategories
        )
        binding.rvFileCategory.adapter = myFilesCategoryAdapter
    }

    private fun setListeners() {

        binding.btnFileManager.setOnClickListener {
            // Incrementing before navigation flips the counter's parity, for example 2 becomes 3.
            // The next onCreate that checks it, here or in HelpActivtiy, then skips the
            // interstitial.
            adCounter++
            val storagePath = Environment.getExternalStorageDirectory().absolutePath
            // The absolute external storage root path is passed as the single argument to
            // FileManagerActivity.
            this.sendUserToActivityWithOneArgument(
                FileManagerActivity::class.java,
                storagePath
            )

        }


        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }
        binding.toolbar.btnHelp.setOnClickListener {
            it.delayClick()
            this.sendUserToActivity(HelpActivtiy::class.java)

        }

        // Each handled category code opens its own activity. The when has no else branch, so any
        // other code does nothing on click.
        myFilesCategoryAdapter.setOnItemClickListener { myFileCategory ->
            when (myFileCategory.categoryCode) {
                1001 -> {
                    this.sendUserToActivity(AudioFilesActivity::class.java)
                }
                5001 -> {
                    this.sendUserToActivity(VideoFilesActivity::class.java)
                }
                4001 -> {

                    this.sendUserToActivity(ImageFilesActivity::class.java)
                }
                2001 -> {
                    this.sendUserToActivity(DocumentFilesActivity::class.java)
                }
                8001 -> {
                    this.sendUserToActivity(ApkFilesActivity::class.java)
                }
                9001 -> {
                    this.sendUserToActivity(ZippedFilesActivity::class.java)
                }

                11001 -> {
                    // The public Downloads directory path is converted to a string and passed as
                    // the single argument, the same way the file manager button passes the storage
                    // root.
                    val downloadsPath =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .toString()


                    this.sendUserToActivityWithOneArgument(
                        DownloadedFilesActivity::class.java,
                        downloadsPath
                    )
                }


            }
        }
    }

        private fun loadHomeNative() {
            // The big ad container is made visible only when the remote value is 1, the device is
            // online and ads are not hidden. There is no else branch, so in every other case its
            // visibility stays as the layout defines it.
            if (RemoteConfigData.remoteAdSettings.native_ad_home_id.value == 1) {
                if (this.isInternetConnected() && !isHideAds) {
                    binding.bigAd.visibility = View.VISIBLE
                    loadAndShowNativeAd(
                        this,
                        binding.nativeAdFrame,
                        R.layout.layout_native_ad,
                        getString(R.string.native_ad_home_id),
                        null,
                    )

                }
            }
        }
    }
