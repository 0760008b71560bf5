/*
 * Shows the home screen: a storage card for the device data partition, four navigation buttons, a
 * dark/light theme toggle, an overflow menu and a list of recent history entries, each with its
 * own options sheet. onCreate may show an interstitial and then inflates the views and the exit
 * bottom sheet. It starts the native ad loads, fills the storage card, wires the listeners and
 * starts observing history, all before setContentView. intentData is set by setUpMemoryCard and
 * read by the zip button. nativeAdd is filled in the background by loadExitAd and read later by
 * onBackPressed when it shows the exit sheet.
 */
package com.example.zipextractordemo.ui.home.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.text.format.DateFormat
import android.text.format.Formatter
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast

import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatDelegate

import com.example.zipextractordemo.R
import com.example.zipextractordemo.adapter.RecentFilesAdapter
import com.example.zipextractordemo.ads.loadAndReturnAd
import com.example.zipextractordemo.ads.loadAndShowNativeAd
import com.example.zipextractordemo.ads.showAdmobInterstitial
import com.example.zipextractordemo.ads.showLoadedNativeAd
import com.example.zipextractordemo.databinding.ActivityHomeMainBinding
import com.example.zipextractordemo.databinding.ArchivedOptionsLayoutBinding
import com.example.zipextractordemo.databinding.DeleteConformationDialogBinding
import com.example.zipextractordemo.databinding.DialogExitBinding
import com.example.zipextractordemo.model.History
import com.example.zipextractordemo.ui.ratting.RattingDailog
import com.example.zipextractordemo.util.RemoteConfigData
import com.example.zipextractordemo.util.common.BaseActivity
import com.example.zipextractordemo.util.common.SharePrefrences
import com.example.zipextractordemo.util.constant.Constants
import com.example.zipextractordemo.util.extensionFiles.delayClick
import com.example.zipextractordemo.util.extensionFiles.isFirstTimeLoaded
import com.example.zipextractordemo.util.extensionFiles.isHideAds
import com.example.zipextractordemo.util.extensionFiles.isInternetConnected
import com.example.zipextractordemo.util.extensionFiles.PrivacyPolicy
import com.example.zipextractordemo.util.extensionFiles.rateUs
import com.example.zipextractordemo.util.extensionFiles.recreatedActivity
import com.example.zipextractordemo.util.extensionFiles.sendEmail
import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity
import com.example.zipextractordemo.util.extensionFiles.sendUserToActivityWithOneArgument
import com.example.zipextractordemo.util.extensionFiles.sharesApp
import com.example.zipextractordemo.util.file.FileUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging

import java.io.File
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeMainActivity : BaseActivity() {
    /**
     * Assigned at the start of view setup in onCreate; every other method reaches views through
     * it, so none of them may run before that assignment.
     */
    lateinit var binding: ActivityHomeMainBinding
    /**
     * The exit sheet's binding and dialog are created once per activity instance and reused on
     * every back press; the sheet's click listeners are attached again each time it is shown.
     */
    private lateinit var bottomSheetBinding: DialogExitBinding
    private lateinit var dialog: BottomSheetDialog
    /**
     * Stays null until the loadExitAd callback runs, and always stays null when the remote exit
     * flag is not 1 or the SDK is O or lower; while it is null the exit sheet hides its ad area.
     */
    private var nativeAdd: NativeAd? = null
    /**
     * Replaced with a new instance on each history emission, so it only refers to the adapter for
     * the latest list.
     */
    lateinit var recentFilesAdapter: RecentFilesAdapter
    private val TAG = "HomeMainActivity"
    /**
     * Holds "used/total" formatted storage sizes built in setUpMemoryCard, for example "3.07
     * MB/4.10 MB". The zip button passes it to HomeActivity.
     */
    var intentData = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interstitial needs three things: isFirstTimeLoaded false, ads not hidden, and
        // recreatedActivity false. The theme buttons set recreatedActivity to true, so the
        // interstitial is not shown again in the same run.
        if (!isFirstTimeLoaded) {
            if (!isHideAds && !recreatedActivity) {
                this.showAdmobInterstitial()
            }
        }


        binding = ActivityHomeMainBinding.inflate(layoutInflater)
        // Passing binding.root as the parent with attachToRoot false lets the layout params
        // resolve, while the view is not added to the home layout; the dialog owns it.
        bottomSheetBinding = DialogExitBinding.inflate(layoutInflater, binding.root, false)
        dialog = BottomSheetDialog(this)
        dialog.setContentView(bottomSheetBinding.root)
        // The token is only logged on success; its value is not kept.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            Log.e(TAG, "device token received")
        }
        loadHomeMainSmallNative()
        // VERSION_CODES.O is API 26, so this block runs only on API 27 and up. On older devices
        // the theme buttons keep their layout visibility and the exit ad is never loaded.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            // The stored value is a string; only an exact "true" counts as dark mode, and a
            // missing or any other value shows the dark-mode button.
            if (SharePrefrences.getKey(this, "IS_DARK_MODE") == "true") {
                binding.toolbar.btnDarkMode.visibility = View.GONE
                binding.toolbar.btnLightMode.visibility = View.VISIBLE
            } else {
                binding.toolbar.btnDarkMode.visibility = View.VISIBLE
                binding.toolbar.btnLightMode.visibility = View.GONE
            }
            if (RemoteConfigData.remoteAdSettings.native_ad_exit_id.value == 1) {
                loadExitAd()
            }
        }
        setUpMemoryCard()
        setListeners()
        getRecentFiles()
        setContentView(binding.root)
    }


    /**
     * Each navigation button calls delayClick on its view before starting the next screen. The
     * more button opens the popup menu without that call.
     */
    private fun setListeners() {
        binding.btnZipFiles.setOnClickListener {
            it.delayClick()
            this.sendUserToActivityWithOneArgument(HomeActivity::class.java, intentData)
        }
        binding.btnExtractFiles.setOnClickListener {
            it.delayClick()
            this.sendUserToActivity(ZippedFilesActivity::class.java)

        }
        binding.btnArchivedFiles.setOnClickListener {
            it.delayClick()
            this.sendUserToActivity(ArchivedFilesActivity::class.java)

        }
        binding.btnExtractedFiles.setOnClickListener {
            it.delayClick()
            this.sendUserToActivity(ActivityFileExtracted::class.java)

        }
        binding.toolbar.btnMore.setOnClickListener {
            showMenu(it, R.menu.main_screen_menu)
        }
        // Saves the dark flag and sets recreatedActivity before recreate, so the new instance
        // reads "true" in onCreate and skips the interstitial. The visibility changes just before
        // recreate are replaced when onCreate runs again.
        binding.toolbar.btnDarkMode.setOnClickListener {
            it.delayClick()
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                recreatedActivity = true
                SharePrefrences.putKey(this, "IS_DARK_MODE", "true")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                binding.toolbar.btnDarkMode.visibility = View.VISIBLE
                binding.toolbar.btnLightMode.visibility = View.GONE
                this@HomeMainActivity.recreate()

            } else {
                Toast.makeText(this, "Device not supported Dark Theme", Toast.LENGTH_SHORT).show()
            }

        }
        // Saves "false" and switches to night mode NO. Unlike the dark button, this handler has no
        // SDK check, no delayClick and no explicit recreate.
        binding.toolbar.btnLightMode.setOnClickListener {
            SharePrefrences.putKey(this, "IS_DARK_MODE", "false")
            recreatedActivity = true
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            binding.toolbar.btnDarkMode.visibility = View.GONE
            binding.toolbar.btnLightMode.visibility = View.VISIBLE
        }
        binding.toolbar.btnHelp.setOnClickListener {
            it.delayClick()
            this.sendUserToActivity(HelpActivtiy::class.java)
        }
    }


    /**
     * Reads block counts for the data directory through StatFs. Example: blockSize 4096, 1000
     * total blocks and 250 available give 750 used blocks and 3,072,000 used bytes; the ring gets
     * progress 750 out of 1000, and the logged percentage is 25 (free space, integer division).
     */
    private fun setUpMemoryCard() {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        val totalBlocks = stat.blockCountLong
        val availableSize = Formatter.formatFileSize(this, availableBlocks * blockSize)
        val totalSize = Formatter.formatFileSize(this, totalBlocks * blockSize)
        // Measured in blocks, not bytes, so it is multiplied by blockSize wherever a size is
        // formatted.
        val usedSize = totalBlocks - availableBlocks
        val percentage = availableBlocks * 100 / totalBlocks
        Log.e(TAG, "onCreate: $percentage")
        Log.e(TAG, "onCreate: avialable size $availableSize")
        Log.e(TAG, "onCreate: total size $totalSize")
        Log.e(TAG, "onCreate: used size $usedSize")
        Log.e(TAG, "onCreate: used format ${Formatter.formatFileSize(this, usedSize * blockSize)}")
        intentData = "${
            Formatter.formatFileSize(
                this,
                usedSize * blockSize,
            )
        }/${Formatter.formatFileSize(this, totalBlocks * blockSize)}"
        with(binding) {
            // Maximum and progress both use block counts, so the ring shows the used fraction
            // without converting to bytes.
            circularProgress.setMaximum(totalBlocks)
            circularProgress.setProgress(usedSize)
            totalMemoryTv.text = totalSize
            usedMemoryTv.text = Formatter.formatFileSize(this@HomeMainActivity, usedSize * blockSize)
        }
    }

    /**
     * Asks the view model to load history, then observes its list; a non-empty list shows and
     * refills the RecyclerView, and an empty one hides it. Both onCreate and onResume call this.
     */
    fun getRecentFiles() {
        databaseViewModel.getAllHistory()
        databaseViewModel.getHistoryList().observe(this) { recentFilesList ->
            Log.e(TAG, "getRecentFiles: ${recentFilesList.size}")
            if (recentFilesList.size > 0) {
                binding.recentRv.visibility = View.VISIBLE
                setRecentListToRecyclerView(recentFilesList)
            } else {
                binding.recentRv.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a new adapter for each emitted list. The adapter's click lambda receives the tapped
     * History and opens its options sheet; the list goes to the adapter through differ.submitList.
     */
    private fun setRecentListToRecyclerView(recentFilesList: List<History>) {
        recentFilesAdapter = RecentFilesAdapter(
            {
                showOptionsSheet(it)
            }
        )
        binding.recentRv.adapter = recentFilesAdapter
        Log.e(TAG, "setRecentListToRecyclerView: ")
        recentFilesAdapter.differ.submitList(recentFilesList)
    }

    /**
     * Refreshes the recent list whenever the screen comes back to the foreground, for example
     * after returning from one of the file screens.
     */
    override fun onResume() {
        super.onResume()
        getRecentFiles()
    }

    /**
     * Maps menu ids to rate, privacy policy, share, feedback and clear history. The listener
     * returns true for every item, including ids not listed in the when.
     */
    private fun showMenu(v: View, @MenuRes menuRes: Int) {
        val popup = PopupMenu(this, v)
        popup.menuInflater.inflate(menuRes, popup.menu)

        popup.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.getItemId()) {
                R.id.rateus -> {
                    this.rateUs()
                }
                R.id.privacyPolicy -> {
                    this.PrivacyPolicy()
                }
                R.id.share -> {
                    this.sharesApp("check this wonderful app")
                }
                R.id.feedback -> {
                    this.sendEmail()
                }
                R.id.clearHistory -> {
                    deleteAllHistory()
                }
            }
            true
        }

        popup.show()
    }

    /**
     * Deletes on the IO dispatcher. invokeOnCompletion fires when that job ends, whether it
     * finished normally, failed or was cancelled, and then launches
     * HomeMainActivityDeleteAllHistoryBlock on the main dispatcher.
     */
    private fun deleteAllHistory() {
        CoroutineScope(Dispatchers.IO).launch {
            databaseViewModel.deleteAllHistory()
        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch(block = HomeMainActivityDeleteAllHistoryBlock(this@HomeMainActivity))
        }
    }

    /**
     * Does not call super, so the back key never finishes this screen directly. When the stored
     * rating flag is false it shows the rating dialog; when it is true it shows the exit sheet,
     * whose exit button calls finishAffinity.
     */
    override fun onBackPressed() {
        if (SharePrefrences.getBoolean(this, Constants.israting, false)) {
            dialog.show()
            bottomSheetBinding.apply {
                // The exit ad is shown only when there is internet, the remote flag is 1 and the
                // let block on nativeAdd yields a value; in every other case nads is hidden.
                if (this@HomeMainActivity.isInternetConnected()) {
                    if (RemoteConfigData.remoteAdSettings.native_ad_exit_id.value == 1) {
                        nativeAdd?.let {
                            showLoadedNativeAd(
                                this@HomeMainActivity,
                                nativeAdFrame, R.layout.layout_native_ad,
                                it
                            )
                        } ?: nads.setVisibility(View.GONE)

                    } else {
                        nads.setVisibility(View.GONE)
                    }
                } else {
                    nads.setVisibility(View.GONE)
                }

                // Listeners are set again on each back press and replace the previous ones on the
                // same views.
                cancel.setOnClickListener {
                    dialog.dismiss()
                }

                exit.setOnClickListener {
                    dialog.dismiss()
                    finishAffinity()

                }

            }


        } else {
            RattingDailog(this).show()
        }
    }

    /**
     * When the remote flag is not 1 the ad view is hidden. When the flag is 1 but the device is
     * offline or ads are hidden, smallAd keeps its layout visibility and no load starts.
     */
    private fun loadHomeMainSmallNative() {
        if (RemoteConfigData.remoteAdSettings.native_ad_home_main_id.value == 1) {
            if (this.isInternetConnected() && !isHideAds) {
                binding.smallAd.visibility = View.VISIBLE
                loadAndShowNativeAd(
                    this,
                    binding.smallAd,
                    R.layout.rep_native_ad_layout_small,
                    getString(R.string.native_ad_home_main_id),
                    null
                )
            }
        } else {
            binding.smallAd.visibility = View.GONE
        }
    }

    /**
     * Creates a new dialog for each tap. Each action dismisses the sheet before running, and
     * rename is hidden for history entries.
     */
    private fun showOptionsSheet(myFile: History) {
        val bindingOptionsSheet = ArchivedOptionsLayoutBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        dialog.setContentView(bindingOptionsSheet.root)
        dialog.show()
        bindingOptionsSheet.apply {
            archiveNameTv.text = myFile.name
            btnExtract.setOnClickListener {
                dialog.dismiss()
                showExtractionBottomSheetDialogForHistory(
                    this@HomeMainActivity,
                    myFile
                )
            }
            btnDelete.setOnClickListener {
                dialog.dismiss()
                showConformDeleteDialog(myFile)
            }
            btnRename.visibility = View.GONE
            btnShare.setOnClickListener {
                dialog.dismiss()
                shareFile2(myFile.path, this@HomeMainActivity)
            }

        }
    }

    /**
     * Size and date are read from the file on disk. If the file no longer exists, File.length()
     * and lastModified() return 0, so the sheet shows a zero size and the epoch time. The pattern
     * "hh ... a" gives a 12-hour time with an AM/PM marker.
     */
    private fun showConformDeleteDialog(myFile: History) {
        val bindingDeleteSheet = DeleteConformationDialogBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        dialog.setContentView(bindingDeleteSheet.root)
        dialog.show()
        bindingDeleteSheet.apply {
            archiveNameTv.text = myFile.name
            sizeTv.text = FileUtils.getFileSize(File(myFile.path).length())
            val date = Date(java.io.File(myFile.path).lastModified())
            val formatedDate = DateFormat.format("dd-MM-yyyy hh:mm a", date)
            createdDateTv.text = formatedDate


            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            btnDelete.setOnClickListener {
                dialog.dismiss()
                // The delete block runs on the IO dispatcher. The completion handler object is
                // called once that job ends, whatever the outcome.
                CoroutineScope(Dispatchers.IO).launch(
                    block = HomeMainActivityShowConformDeleteDialogBlock(this@HomeMainActivity, myFile)
                ).invokeOnCompletion(HomeMainActivityShowConformDeleteDialogCompletion(this@HomeMainActivity))
            }

        }
    }

    /**
     * Reads the night bits from resources.configuration rather than newConfig and sets the
     * app-wide default night mode to match them, so the stored toggle value is not consulted here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO) {
            // Light mode is active
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
            )
        } else {
            // Dark mode is active
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
            )
        }
    }


    /**
     * Loads with the exit ad unit string; the callback keeps whatever ad it receives in nativeAdd
     * for the next back press.
     */
    private fun loadExitAd() {
        loadAndReturnAd(this, getString(R.string.native_ad_exit_id)) {
            nativeAdd = it
        }
    }
}
