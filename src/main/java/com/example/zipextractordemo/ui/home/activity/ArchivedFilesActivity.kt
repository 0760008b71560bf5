/*
 * Lists the files in an "Archived" folder under external storage, converts them to MyFile items,
 * and shows them in a RecyclerView whose item clicks open an options sheet for extract, delete,
 * rename or share. getArchivedFiles is the single refresh path: it clears both lists, rereads the
 * directory, and shows either the list or the empty layout. Delete and rename change the file on
 * disk and then call it again. Each sort rebuilds myFiles from archivedFileList and submits the
 * result to the adapter's differ. An interstitial may show before the layout is set up, and a
 * small native ad is requested only when the folder has files.
 */
package com.example.zipextractordemo.ui.home.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.annotation.MenuRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.zipextractordemo.R
import com.example.zipextractordemo.adapter.ArchivedFilesAdapter
import com.example.zipextractordemo.ads.loadAndShowNativeAd
import com.example.zipextractordemo.ads.showAdmobInterstitial
import com.example.zipextractordemo.async.FileObjectConverter
import com.example.zipextractordemo.databinding.ActivityArchivedFilesBinding
import com.example.zipextractordemo.databinding.ArchivedOptionsLayoutBinding
import com.example.zipextractordemo.databinding.DeleteConformationDialogBinding
import com.example.zipextractordemo.databinding.FileRenameDialogBinding
import com.example.zipextractordemo.model.MyFile
import com.example.zipextractordemo.util.RemoteConfigData
import com.example.zipextractordemo.util.common.BaseActivity
import com.example.zipextractordemo.util.extensionFiles.adCounter
import com.example.zipextractordemo.util.extensionFiles.isHideAds
import com.example.zipextractordemo.util.extensionFiles.isInternetConnected
import com.example.zipextractordemo.util.file.FileUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ArchivedFilesActivity : BaseActivity() {
    lateinit var binding: ActivityArchivedFilesBinding
    /**
     * Converted items currently shown; reassigned from an IO coroutine in updateFilesList and from
     * each sort method on the main thread.
     */
    var myFiles = arrayListOf<MyFile>()
    lateinit var adapter: ArchivedFilesAdapter
    private val TAG = "ArchivedFilesActivity"
    /**
     * Raw directory listing that every sort converts again, so sorting always starts from the last
     * listing, not from the last sort order.
     */
    var archivedFileList: MutableList<File> = mutableListOf<File>()
    private val fileObjectConverter = FileObjectConverter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Shows the interstitial on even counter values, for example 0, 2 and 4, and only when
        // isHideAds is false; this runs before super.onCreate and before the layout exists.
        if (adCounter % 2 == 0) {
            if (!isHideAds) {
                this.showAdmobInterstitial()
            }
        }
        super.onCreate(savedInstanceState)
        binding = ActivityArchivedFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter must be assigned before getArchivedFiles runs, because
        // setRecentListToRecyclerView attaches it and a lateinit read before assignment throws.
        adapter = ArchivedFilesAdapter {
            showOptionsSheet(it)
        }

        getArchivedFiles()
        setListener()


    }


    private fun setListener() {
        binding.toolbar.btnMore.setOnClickListener { showMenu(it, R.menu.sort_menu) }
        binding.toolbar.toolbarTitle.setText(getString(R.string.archived_files))
        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }

    }

    private fun getArchivedFiles() {
        archivedFileList.clear()
        myFiles.clear()
        // This folder path is rebuilt the same way in showRenameDialog, so the two must stay
        // identical.
        val path = Environment.getExternalStorageDirectory().path + "/Lite7zZip/Archived"
        val file = File(path)
        Log.e(TAG, "getRecentFiles: $file")
        // listFiles returns null when the path is not a readable directory; the list then stays
        // empty from the clear above, and the empty layout is shown.
        file.listFiles()?.let {

            archivedFileList = it.toMutableList()
        }
        Log.e(TAG, "getRecentFiles: ${archivedFileList.size}")
        // Both branches hide the progress bar; only a non-empty folder loads the native ad and
        // fills the RecyclerView.
        if (archivedFileList.size > 0) {
            binding.progressBar.visibility=View.GONE
            loadArchivedSmallNative()
            setRecentListToRecyclerView(archivedFileList)
        } else {
            binding.progressBar.visibility=View.GONE
            binding.archivedRv.visibility = View.GONE
            binding.lytNoDataFound.visibility = View.VISIBLE
        }
    }

    /**
     * The layout manager and adapter are set again on every refresh, since delete and rename both
     * come back through getArchivedFiles.
     */
    private fun setRecentListToRecyclerView(recentFilesList: List<File>) {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val recylerview = binding.archivedRv
        recylerview.layoutManager = layoutManager
        recylerview.adapter = adapter
        Log.e(TAG, "setRecentListToRecyclerView: ")
        updateFilesList(recentFilesList)

    }

    private fun showOptionsSheet(myFile: MyFile) {
        val bindingOptions = ArchivedOptionsLayoutBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this@ArchivedFilesActivity, R.style.CustomBottomSheetDialog)
        dialog.setContentView(bindingOptions.root)
        dialog.show()

        bindingOptions.archiveNameTv.text = myFile.name

        bindingOptions.btnExtract.setOnClickListener {
            dialog.dismiss()
            showExtractionBottomSheetDialog(this, myFile)
        }
        bindingOptions.btnDelete.setOnClickListener {
            dialog.dismiss()
            showConformDeleteDialog(myFile)
        }
        bindingOptions.btnRename.setOnClickListener {
            dialog.dismiss()
            showRenameDialog(myFile)
        }
        bindingOptions.btnShare.setOnClickListener {
            // Unlike the other options, sharing leaves the sheet open.
            shareFile2(myFile.path, this)
        }

    }

    private fun updateFilesList(files: List<File>) {
        // Conversion runs on the IO dispatcher, then ArchivedFilesActivityUpdateFilesListBlock is
        // launched on the main dispatcher with this activity, after myFiles has been reassigned.
        CoroutineScope(Dispatchers.IO).launch {
            myFiles = fileObjectConverter.convertFilesToMyFiles(files)

            CoroutineScope(Dispatchers.Main).launch(
                block = ArchivedFilesActivityUpdateFilesListBlock(this@ArchivedFilesActivity)
            )
        }
    }


    private fun showMenu(v: View, @MenuRes menuRes: Int) {
        val popup = PopupMenu(this, v)
        popup.menuInflater.inflate(menuRes, popup.menu)

        // Returns true for every item, including ids that match none of the three sort entries.
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.sortByName -> sortDataByName()
                R.id.sortByDate -> sortDataByDate()
                R.id.sortBySize -> sortDataBySize()
            }
            true
        }
        popup.show()
    }

    private fun sortDataByDate() {
        // Conversion here runs on the thread that handled the menu click, unlike updateFilesList.
        // With zero or one item the list is submitted unsorted.
        myFiles = fileObjectConverter.convertFilesToMyFiles(archivedFileList)
        if (myFiles.size > 1) {
            // Sorts by the string form of each date, so the order follows text comparison of those
            // strings.
            myFiles.sortBy { it.date.toString() }
        }
        adapter.differ.submitList(myFiles)
    }

    private fun sortDataByName() {
        myFiles = fileObjectConverter.convertFilesToMyFiles(archivedFileList)
        if (myFiles.size > 1) {
            myFiles.sortBy { it.name }
        }
        adapter.differ.submitList(myFiles)
    }

    private fun sortDataBySize() {

        myFiles = fileObjectConverter.convertFilesToMyFiles(archivedFileList)
        if (myFiles.size > 1) {
            // The size ordering comes from ArchivedFilesActivitySortDataBySizeComparator.
            myFiles.sortWith(ArchivedFilesActivitySortDataBySizeComparator())
        }
        adapter.differ.submitList(myFiles)
    }

    private fun showConformDeleteDialog(myFile: MyFile) {
        val bindingDelete = DeleteConformationDialogBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this@ArchivedFilesActivity, R.style.CustomBottomSheetDialog)
        dialog.setContentView(bindingDelete.root)
        dialog.show()

        bindingDelete.archiveNameTv.text = myFile.name
        // Size and last-modified time are read from disk when the dialog opens, not taken from the
        // MyFile item.
        bindingDelete.sizeTv.text = FileUtils.getFileSize(File(myFile.path).length())
        val lastModDate = Date(File(myFile.path).lastModified())
        // Uses a 12-hour clock with an AM/PM marker, day first, then month and four-digit year.
        val formattedDate = DateFormat.format("dd-MM-yyyy hh:mm a", lastModDate)
        bindingDelete.createdDateTv.text = formattedDate

        bindingDelete.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        bindingDelete.btnDelete.setOnClickListener {
            dialog.dismiss()
            val filedelete = File(myFile.path)
            // If the file is already gone, the dialog closes and nothing else happens; a failed
            // delete is only logged and the list is not refreshed.
            if (filedelete.exists()) {
                val deleted = filedelete.delete()
                if (deleted) {

                    val progressDialog = ProgressDialog(this)

                    progressDialog.setTitle("Deleting File \n please wait..")
                    progressDialog.setCancelable(false) // Making it cancelable or not.
                    progressDialog.show()
                    // Waits 1000 ms while the non-cancelable progress dialog is visible, then
                    // refreshes and dismisses it; lifecycleScope cancels this if the activity is
                    // destroyed first.
                    lifecycleScope.launch {
                        delay(1000)
                        getArchivedFiles()
                        progressDialog.dismiss()
                    }
                } else {
                    Log.e(TAG, "showOptionsSheet file Deleted: ${myFile.path}")
                }

            }
        }
    }

    private fun showRenameDialog(myFile: MyFile) {
        val bindingRename = FileRenameDialogBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this@ArchivedFilesActivity, R.style.CustomBottomSheetDialog)
        dialog.setContentView(bindingRename.root)
        dialog.show()
        Log.e(TAG, "showRenameDialog: ${File(myFile.path).extension}")
        bindingRename.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        bindingRename.btnRename.setOnClickListener {
            // The user types only the base name; the original extension is appended, so "backup"
            // for an item ending in ".zip" becomes "backup.zip".
            val newName = bindingRename.edtArchiveName.text.toString()
            val extension = File(myFile.path).extension
            if (TextUtils.isEmpty(newName)) {
                bindingRename.edtArchiveName.setError("Required")
                return@setOnClickListener
            } else {
                val archivedPath =
                    Environment.getExternalStorageDirectory().path + "/Lite7zZip/Archived"
                // Checking the target first keeps an existing archive with the same name from
                // being replaced.
                if (!File(archivedPath, newName + "." + extension).exists()) {
                    // The source is resolved from myFile.name inside the fixed folder rather than
                    // from myFile.path, so the item must sit directly in that folder.
                    val sourceFile = File(archivedPath, myFile.name)
                    val newFile = File(archivedPath, newName + "." + extension)
                    if (!sourceFile.renameTo(newFile)) {
                        Toast.makeText(this, "Unable To Rename", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // The dialog stays open on an empty name, a name collision or a failed rename,
                    // and closes only after a successful rename and refresh.
                    getArchivedFiles()
                    dialog.dismiss()
                } else {
                    Toast.makeText(
                        this,
                        "File already exist",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


    }

    private fun loadArchivedSmallNative() {
        // The ad is shown only when the remote flag equals 1. If the flag is 1 but there is no
        // connection or ads are hidden, smallAd keeps its current visibility.
        if (RemoteConfigData.remoteAdSettings.native_ad_archived_id.value == 1) {
            if (this.isInternetConnected() && !isHideAds) {
                binding.smallAd.visibility = View.VISIBLE
                val nativeAdSmallFrame = binding.nativeAdSmallFrame
                loadAndShowNativeAd(
                    this, nativeAdSmallFrame, R.layout.rep_native_ad_layout_main, getString(
                        R.string.native_ad_archived_id
                    ), null
                )
            }
        } else {
            binding.smallAd.visibility = View.GONE
        }
    }


}
