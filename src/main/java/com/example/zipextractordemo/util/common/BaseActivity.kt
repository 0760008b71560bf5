/*
 * Provides activities with shared archive workflows: bottom-sheet dialogs collect an archive name
 * and format, then build a target path under external storage's Lite7zZip folder and start a
 * compression or extraction job. Tar and 7z compression fill a CInfo and hand it, with the
 * selected paths, a new Archive and this activity, to a worker launched on Dispatchers.IO. Each
 * job's completion handler receives the progress dialog and the caller's callback, and zip jobs
 * pass only paths to their worker. As the UpdateCallback handed to those workers, the activity
 * collects progress in its counter fields and answers cancel queries from shouldCancel. The chosen
 * format travels through Constants.selctedOption, which onRadioButtonClicked writes before the
 * create button is pressed.
 */
package com.example.zipextractordemo.util.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.PersistableBundle
import android.os.StrictMode
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.example.zipextractordemo.Archive
import com.example.zipextractordemo.R
import com.example.zipextractordemo.databinding.CompressOptionsLayoutBinding
import com.example.zipextractordemo.databinding.LayoutExtractOptionsBinding
import com.example.zipextractordemo.databinding.ProgressDialogBinding
import com.example.zipextractordemo.model.History
import com.example.zipextractordemo.model.MyFile
import com.example.zipextractordemo.my7zHelper.listeners.UpdateCallback
import com.example.zipextractordemo.my7zHelper.utils.CInfo
import com.example.zipextractordemo.my7zHelper.utils.My7zExtractor
import com.example.zipextractordemo.ui.home.viewModels.DatabaseViewModel
import com.example.zipextractordemo.util.constant.Constants
import com.example.zipextractordemo.util.file.FileUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("InvalidRegexReference", "DEPRECATION")
open class BaseActivity: AppCompatActivity(), UpdateCallback {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must stay on one thread,
     * normally the main thread, or two instances could be created.
     */
    val databaseViewModel: DatabaseViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        BaseActivityDatabaseViewModelProducer(
            this,
            null,
            BaseActivityViewModelOwnerProducer(this),
            null
        )
    )
    /**
     * Written by both scanProgress and setNumFiles, so whichever of the two reports last decides
     * the value.
     */
    var totalFiles: Long = 0
    /**
     * Incremented once per setOperationResult call and never reset in this class, so a second job
     * in the same activity keeps counting from where the first stopped.
     */
    var curFiles: Long = 0
    private val TAG = "BaseActivity"
    /**
     * Input and output sizes as last reported by setRatioInfo; each call overwrites both.
     */
    var insize: Long = 0
    var outsize: Long = 0
    /**
     * Progress is curBytes out of totalBytes: after setTotal(1000) and setCompleted(250) a reader
     * sees 250 of 1000.
     */
    var curBytes:Long = 0
    var totalBytes:Long = 0
    var mPassword: String = ""
    /**
     * Atomic because the cancel queries run on the worker's thread while the flag would be changed
     * from elsewhere.
     */
    private val shouldCancel = AtomicBoolean(false)
    /**
     * Reassigned by each of the two compress-option dialogs, so it always points at the most
     * recently inflated sheet; reading it before either dialog is shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mbinding: CompressOptionsLayoutBinding
    // a failed compression job is reported by its completion handler, not as an uncaught error
    private val reportedOnCompletion = CoroutineExceptionHandler { _, _ -> }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // A builder with no detections builds an empty VM policy, so any VM policy installed
        // earlier is replaced and no VM-wide checks remain active.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
    }

    /**
     * Reads the same shouldCancel flag as checkBreak, so one flag answers both queries.
     */
    override fun openCheckBreak(): Long {
        Log.d("TAG", "openCheckBreak is called ")
        // E_ABORT stops the native operation, S_OK lets it go on
        return if (shouldCancel.get()) {
            -2147467260L
        } else {
            0L
        }
    }

    override fun checkBreak(): Long {
        Log.d(TAG, "checkBreak is called ")
        // E_ABORT stops the native operation, S_OK lets it go on
        return if (shouldCancel.get()) {
            -2147467260L
        } else {
            0L
        }
    }

    /**
     * Reported counts are ignored; 0L lets the operation continue.
     */
    override fun openSetCompleted(numFiles: Long, numBytes: Long): Long {
        return 0L
    }

    override fun startArchive(name: String?, updating: Boolean): Long {
        return 0L
    }

    /**
     * Only the file count is kept; folder count and current path are dropped.
     */
    override fun scanProgress(numFolders: Long, numFiles: Long, path: String?): Long {
        totalFiles = numFiles
        return 0L
    }

    override fun setNumFiles(numFiles: Long): Long {
        totalFiles = numFiles
        return 0L
    }

    /**
     * Resetting curBytes here makes each new total start from zero, so a value left over from an
     * earlier job never shows against the new total.
     */
    override fun setTotal(total: Long): Long {
        totalBytes = total
        curBytes = 0
        return 0L
    }

    /**
     * Stores the absolute amount, not an increment: setCompleted(250) then setCompleted(600)
     * leaves curBytes at 600.
     */
    override fun setCompleted(completeValue: Long): Long {
        curBytes = completeValue
        return 0L
    }

    override fun setRatioInfo(inSize: Long, outSize: Long): Long {
        insize = inSize
        outsize = outSize
        return 0L
    }

    /**
     * Only logs the entry name; returning 0L lets the operation go on.
     */
    override fun getStream(name: String, isAnti: Boolean): Long {
        Log.i(TAG, "Current File:" + name)
        return 0L
    }

    /**
     * Counts every result whatever its value, so a failed item advances curFiles just like a
     * successful one.
     */
    override fun setOperationResult(operationResult: Long): Long {
        curFiles++
        return 0L
    }

    /**
     * Messages are dropped; failures surface only through the job's completion handler.
     */
    override fun addErrorMessage(message: String?) {
    }

    /**
     * Builds "<folderName>.tar" from the single-selection list; the worker and the completion
     * handler share ret, and the caller's callBack runs through the completion handler.
     */
    private fun onCompressTarSingleSelected(
        folderName: String, callBack: () -> Unit
    ) {
        // Every compress path writes into this same folder on primary external storage.
        val outputFolder =
            Environment.getExternalStorageDirectory().path + "/Lite7zZip/Archived"

        val checkExistanceFile = File(outputFolder)
        // The result of mkdirs is not checked; an existing folder or a failure both fall through
        // to the file check below.
        checkExistanceFile.mkdirs()

        // With folderName "photos" the target is ".../Lite7zZip/Archived/photos.tar"; if that file
        // already exists only a toast appears and no job starts.
        if (!File(checkExistanceFile, "$folderName.tar").exists()) {
            val binding = ProgressDialogBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
            dialog.setContentView(binding.root)
            // Not cancelable, so the sheet stays up until the completion handler deals with it.
            dialog.setCancelable(false)
            dialog.show()

            val list: java.util.ArrayList<String> = java.util.ArrayList()
            // Every entry is dereferenced with !!, so the list must hold no nulls.
            for (i in FileUtils.mySingleSelectedList) {
                list.add(i!!.path)
            }

            var z7 = Archive()

            val info = CInfo()
            info.ArchiveName = outputFolder + "/" + folderName + ".tar"
            info.FormatIndex = 30
            info.Level = -1
            info.Dictionary = -1
            info.Order = -1
            info.OrderMode = false
            info.SolidIsSpecified = false
            info.SolidBlockSize = 0
            info.Method = ""
            info.EncryptionMethod = ""
            info.EncryptHeaders = false
            info.EncryptHeadersIsAllowed = false
            info.MultiThreadIsAllowed = false

            info.Password = ""

            // shared between the worker and its completion handler
            var ret = AtomicReference<Int?>(0)

            // The scope belongs to no lifecycle, so the job keeps running after the activity
            // finishes; invokeOnCompletion runs its handler on the thread that completes the job,
            // not on the main thread.
            CoroutineScope(Dispatchers.IO).launch(
                block = BaseActivityOnCompressTarSingleSelectedBlock(ret, z7, info, list, this)
            ).invokeOnCompletion(
                BaseActivityOnCompressTarSingleSelectedCompletion(
                    ret,
                    this,
                    dialog, callBack
                     )
            )

        } else {
            Toast.makeText(
                this, "File already exist", Toast.LENGTH_SHORT
            )
                .show()
        }

    }

    /**
     * Same as the single-selection tar path, but reads FileUtils.mySelectedList, and its
     * completion handler also receives folderName and outputFolder.
     */
    private fun onCompressTarSelected(
        folderName: String, callBack: () -> Unit
    ) {
        val outputFolder =
            Environment.getExternalStorageDirectory().path + "/Lite7zZip/Archived"

        val checkExistanceFile = File(outputFolder)
        checkExistanceFile.mkdirs()

        if (!File(checkExistanceFile, "$folderName.tar").exists()) {
            val binding = ProgressDialogBinding.inflate(layoutInflater)
            // The dialog is held in an AtomicReference so that one holder object is handed to the
            // completion handler.
            val dialog = AtomicReference<BottomSheetDialog?>(
                BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
            )
            dialog.get()?.setContentView(binding.root)
            dialog.get()?.setCancelable(false)
            dialog.get()?.show()

            val list: java.util.ArrayList<String> = java.util.ArrayList()
            for (i in FileUtils.mySelectedList) {
                list.add(i!!.absolutePath)
            }

            var z7 = Archive()

            val info = CInfo()
            info.ArchiveName = outputFolder + "/" + folderName + ".tar"
            info.FormatIndex = 30
            info.Level = -1
            info.Dictionary = -1
            info.Order = -1
            info.OrderMode = false
            info.SolidIsSpecified = false
            info.SolidBlockSize = 0
            info.Method = ""
            info.EncryptionMethod = ""
            info.EncryptHeaders = false
            info.EncryptHeadersIsAllowed = false
            info.MultiThreadIsAllowed = false

            info.Password = ""

            // shared between the worker and its completion handler
            var ret = AtomicReference<Int?>(0)

            CoroutineScope(Dispatchers.IO).launch(
                block = BaseActivityOnCompressTarSelectedBlock(ret, z7, info, list, this)
            ).invokeOnCompletion(
                BaseActivityOnCompressTarSelectedCompletion(
                    ret,
                    this,
                    folderName,
                    outputFolder,
                    dialog,
                    callBack
                )
            )

        } else {
            Toast.makeText(
                this, "File already exist", Toast.LENGTH_SHORT
            )
                .show()
        }

    }

    /**
     * Builds "<folderName>.7z" from the single-selection list with LZMA settings and hands
     * callBack straight to the completion handler.
     */
    fun compressTo7zSingle(folderName: String, callBack: () -> Unit) {
        val outputFolder =
            Environment.getExternalStorageDirectory().path + "/Lite7zZip/Archived"

        val checkExistanceFile = File(outputFolder)
        checkExistanceFile.mkdirs()


        // The existence check uses the .7z extension, so "photos.tar" already present does not
        // block "photos.7z".
        if (!File(checkExistanceFile, "$folderName.7z").exists()) {
            val binding = ProgressDialogBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            dialog.show()

            val list: java.util.ArrayList<String> = java.util.ArrayList()
            for (i in FileUtils.mySingleSelectedList) {
                list.add(i!!.path)
                Log.e(TAG, "compressTo7z: ${i.name} ${i.path}  ")
            }

            Log.e(TAG, "compressTo7z size selected : ${list.size}")


            Log.e(TAG, "compressTo7z: ${outputFolder}/${folderName}.7z")

            var z7 = Archive()

            // Unlike the tar paths, this enables solid mode, multithreading and header encryption
            // being allowed, and sets explicit level, dictionary and order values.
            val info = CInfo()
            info.ArchiveName = outputFolder + "/" + folderName + ".7z"
            info.FormatIndex = 30
            info.Level = 5
            info.Dictionary = 16777216
            info.Order = 32
            info.OrderMode = false
            info.SolidIsSpecified = true
            info.SolidBlockSize = 2147483648
            info.Method = "LZMA"
            info.EncryptionMethod = ""
            info.EncryptHeaders = false
            info.EncryptHeadersIsAllowed = true
            info.MultiThreadIsAllowed = true

            info.Password = ""

            // shared between the worker and its completion handler
            var ret = AtomicReference<Int?>(0)

            CoroutineScope(Dispatchers.IO).launch(
                block = BaseActivityCompressTo7zSingleBlock(ret, z7, info, list, this)
            ).invokeOnCompletion(
                BaseActivityCompressTo7zSingleCompletion(
                    ret,
                    this,
                    callBack,
                    dialog
                )
            )


        } else {
            Toast.makeText(
                this, "File already exist", Toast.LENGTH_SHORT
            )
                .show()
        }

    }

    /**
     * Multi-selection variant of compressTo7zSingle; showBottomSheetDialog calls it inside a try,
     * which catches only exceptions thrown before the job is launched.
     */
    fun compressTo7z(folderName: String, callBack: () -> Unit) {
        val outputFolder =
            Environment.getExternalStorageDirectory().path + "/Lite7zZip/Archived"

        val checkExistanceFile = File(outputFolder)
        checkExistanceFile.mkdirs()


        if (!File(checkExistanceFile, "$folderName.7z").exists()) {
            val binding = ProgressDialogBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            dialog.show()

            val list: java.util.ArrayList<String> = java.util.ArrayList()
            for (i in FileUtils.mySelectedList) {
                list.add(i!!.absolutePath)
                Log.e(TAG, "compressTo7z: ${i.name} ${i.absolutePath}  ")
            }

            Log.e(TAG, "compressTo7z size selected : ${list.size}")


            Log.e(TAG, "compressTo7z: ${outputFolder}/${folderName}.7z")

            var z7 = Archive()

            val info = CInfo()
            info.ArchiveName = outputFolder + "/" + folderName + ".7z"
            info.FormatIndex = 30
            info.Level = 5
            info.Dictionary = 16777216
            info.Order = 32
            info.OrderMode = false
            info.SolidIsSpecified = true
            info.SolidBlockSize = 2147483648
            info.Method = "LZMA"
            info.EncryptionMethod = ""
            info.EncryptHeaders = false
            info.EncryptHeadersIsAllowed = true
            info.MultiThreadIsAllowed = true

            info.Password = ""

            // shared between the worker and its completion handler
            var ret = AtomicReference<Int?>(0)

            // Besides the callback and dialog, this completion handler receives folderName and
            // outputFolder.
            CoroutineScope(Dispatchers.IO).launch(
                block = BaseActivityCompressTo7zBlock(ret, z7, info, list, this)
            ).invokeOnCompletion(
                BaseActivityCompressTo7zCompletion(
                    ret,
                    this,
                    callBack,
                    folderName,
                    outputFolder,
                    dialog
                )
            )


        } else {
            Toast.makeText(
                this, "File already exist", Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Zip compression for the single selection; the worker gets only the paths, the output folder
     * and the name, with no CInfo or Archive.
     */
    private fun onCompressZipSingleSelected(folderName: String, callBack: () -> Unit) {
        val outputFolder =
            Environment.getExternalStorageDirectory().path + "/Lite7zZip/Archived"

        val checkExistanceFile = File(outputFolder)
        checkExistanceFile.mkdirs()

        if (!File(checkExistanceFile, "$folderName.zip").exists()) {
            val binding = ProgressDialogBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            dialog.show()

            val list: java.util.ArrayList<String> = java.util.ArrayList()
            for (i in FileUtils.mySingleSelectedList) {
                list.add(i!!.path)
            }

            // Adding the empty handler keeps an exception thrown in the worker from reaching the
            // thread's default handler; the failure reaches the completion handler only as its
            // cause.
            CoroutineScope(Dispatchers.IO + reportedOnCompletion).launch(
                block = BaseActivityOnCompressZipSingleSelectedBlock(list, outputFolder, folderName)
            ).invokeOnCompletion(
                BaseActivityOnCompressZipSingleSelectedCompletion(
                    dialog, this, callBack
                )
            )

        } else {
            Toast.makeText(
                this, "File already exist", Toast.LENGTH_SHORT
            )
                .show()
        }

    }

    /**
     * Multi-selection zip compression; on success it runs a second job on Main before the
     * completion handler, so both paths end in the same handler.
     */
    private fun onCompressZipSelected(folderName: String, callBack: () -> Unit) {
        val outputFolder =
            Environment.getExternalStorageDirectory().path + "/Lite7zZip/Archived"

        val checkExistanceFile = File(outputFolder)
        checkExistanceFile.mkdirs()

        if (!File(checkExistanceFile, "$folderName.zip").exists()) {
            val binding = ProgressDialogBinding.inflate(layoutInflater)
            val dialog = AtomicReference<BottomSheetDialog?>(
                BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
            )
            dialog.get()?.setContentView(binding.root)
            dialog.get()?.setCancelable(false)
            dialog.get()?.show()

            val list: java.util.ArrayList<String> = java.util.ArrayList()

            // An exception while building the list or launching the job is caught here and
            // dropped; failures inside the job go to the completion handler instead.
            try {
                for (i in FileUtils.mySelectedList) {
                    list.add(i!!.absolutePath)
                }

                CoroutineScope(Dispatchers.IO + reportedOnCompletion).launch(
                    block = BaseActivityOnCompressZipSelectedBlock(list, outputFolder, folderName)
                ).invokeOnCompletion { error ->
                    if (error != null) {
                        // On failure the completion object is invoked directly with the cause, and
                        // the Main-thread block is skipped.
                        return@invokeOnCompletion BaseActivityOnCompressZipSelectedCompletion(dialog, this@BaseActivity, callBack)(error)
                    }
                    // On success this block runs on the main thread first; the completion handler
                    // follows it with that second job's cause, which is null unless the block
                    // throws.
                    CoroutineScope(Dispatchers.Main).launch(
                        block = BaseActivityOnCompressZipSelectedHistoryBlock(this@BaseActivity, folderName, outputFolder)
                    ).invokeOnCompletion(

                        BaseActivityOnCompressZipSelectedCompletion(dialog, this@BaseActivity, callBack)

                    )
                }

            } catch (e: Exception) {
            }

        } else {
            Toast.makeText(
                this, "File already exist", Toast.LENGTH_SHORT
            )
                .show()
        }

    }

    /**
     * The worker and its completion handler share ref, which starts at false; the caller creates
     * the dialog and decides when to show it.
     */
    fun onExtractZipSelected(
        selectedFilesPath: String, outputPath: String, context: Context, dialog: AlertDialog, callBack: () -> Unit
    ) {
        // shared between the worker and its completion handler
        var ref = AtomicReference<Boolean?>(false)

        CoroutineScope(Dispatchers.IO).launch(
            block = BaseActivityOnExtractZipSelectedBlock(ref, selectedFilesPath, outputPath)
        ).invokeOnCompletion(
            BaseActivityOnExtractZipSelectedCompletion(ref, context, dialog, callBack)

        )
    }

    /**
     * Used for both .7z and .tar files by the extraction dialogs; the progress dialog is shown
     * before the extractor starts and cannot be cancelled by the user.
     */
    fun extract7zfile(
        zippedPath: String,
        outputPath: String,
        context: Context,
        callBack: () -> Unit
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setView(R.layout.extract_progress_bar)
        builder.setCancelable(false)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialog.show()

        // context must be an Activity; any other Context makes this cast throw ClassCastException.
        My7zExtractor(context as Activity, dialog, callBack).execute(
            zippedPath, outputPath
        )
    }

    /**
     * The format comes from Constants.selctedOption, which must be set through
     * onRadioButtonClicked before Create is pressed.
     */
    @SuppressLint("InflateParams")
    fun showBottomSheetDialog(context: Context, callBack: () -> Unit) {

        mbinding = CompressOptionsLayoutBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialog)
        dialog.setContentView(mbinding.root)
        dialog.setCancelable(false)
        dialog.show()

        mbinding.btnCreate.setOnClickListener {
            val text = mbinding.edtArchiveName.text.toString()
            // A name made only of spaces counts as empty, so "   " sets the error and the sheet
            // stays open.
            if (TextUtils.isEmpty(text.trim())) {
                mbinding.edtArchiveName.error = "Required"
            } else {

                // The sheet is dismissed before the job starts, so the job's own progress dialog
                // replaces it.
                if (Constants.selctedOption == "option7z") {
                    dialog.dismiss()
                    try {
                        compressTo7z(text){
                            // Clearing the option before callBack makes the next sheet start with
                            // no format chosen.
                            Constants.selctedOption = ""
                            callBack()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(this, "Unable To Compress", Toast.LENGTH_SHORT).show()
                    }

                } else if (Constants.selctedOption == "optionZip") {
                    dialog.dismiss()
                    onCompressZipSelected(text){
                        Constants.selctedOption = ""
                        callBack()
                    }

                } else if (Constants.selctedOption == "optionTar") {
                    dialog.dismiss()
                    onCompressTarSelected(text){
                        Constants.selctedOption = ""
                        callBack()
                    }

                } else {
                    // With no format chosen the sheet stays open and only a toast appears.
                    Constants.selctedOption = ""
                    Toast.makeText(this, "Please select desired option", Toast.LENGTH_SHORT).show()
                }
            }
        }

        mbinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * view must be a RadioButton or the cast throws ClassCastException; an unchecked button or an
     * unknown id leaves the stored option unchanged.
     */
    open fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        // Check which radio button was clicked
        when (view.getId()) {
            R.id.rdb7z ->
                if (checked) {
                    Constants.selctedOption = "option7z"
                }
            R.id.rdbTar ->
                if (checked) {
                    Constants.selctedOption = "optionTar"
                }
            R.id.rdbZip ->
                if (checked) {
                    Constants.selctedOption = "optionZip"
                }
        }
    }

    /**
     * Shows the name, size and date of clickedFile, then on Create picks an extractor from the
     * file name; output always goes to Lite7zZip/Unzipped.
     */
    fun showExtractionBottomSheetDialog(context: Context, clickedFile: MyFile) {
        val binding = LayoutExtractOptionsBinding.inflate(layoutInflater)
        val outputFolder =
            Environment.getExternalStorageDirectory().path + "/Lite7zZip/Unzipped"

        val checkExistanceFile = File(outputFolder)
        checkExistanceFile.mkdirs()

        val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialog)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.show()

        binding.archiveNameTv.text = clickedFile.name
        // File.length and lastModified return 0 for a missing file, so a missing archive shows a
        // size of zero and a date at the epoch.
        binding.sizeTv.text = FileUtils.getFileSize(File(clickedFile.path).length())
        val date = (File(clickedFile.path).lastModified())
        // "hh" with "a" gives a 12-hour clock with an AM/PM marker.
        val formattedDate: CharSequence = DateFormat.format(
            "dd-MM-yyyy hh:mm a", Date(date)
        )
        binding.createdDateTv.text = formattedDate

        binding.btnCreate.setOnClickListener {
            // Checks run in order and match anywhere in the name, ignoring case: "backup.7z.zip"
            // takes the 7z branch, and a name matching none of the three leaves the sheet open.
            if (clickedFile.name.contains(".7z", true)) {
                dialog.dismiss()

                extract7zfile(
                    clickedFile.path,
                    checkExistanceFile.toString(),
                    context,
                    BaseActivityShowExtractionBottomSheetDialog7zCallback(this)
                )
            } else if (clickedFile.name.contains(".zip", true)) {
                dialog.dismiss()

                val builder = AlertDialog.Builder(this)
                builder.setCancelable(false)
                builder.setView(R.layout.extract_progress_bar)
                val extractDialog = builder.create()
                extractDialog.setCancelable(false)

                onExtractZipSelected(
                    clickedFile.path,
                    checkExistanceFile.toString(),
                    context,
                    extractDialog,
                    BaseActivityShowExtractionBottomSheetDialogZipCallback(extractDialog, this)
                )
                // The progress dialog is shown only after the extraction job has been launched.
                extractDialog.show()

            } else if (clickedFile.name.contains(".tar", true)) {
                dialog.dismiss()

                // Tar archives go through the same extractor as 7z.
                extract7zfile(
                    clickedFile.path,
                    checkExistanceFile.toString(),
                    context,
                    BaseActivityShowExtractionBottomSheetDialogTarCallback(this)
                )

            }
        }

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }


    }


    /**
     * A missing file returns silently without starting a chooser.
     */
    fun shareFile(myFile: MyFile, context: Context) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        val path: String = myFile.path
        val file = File(path)
        val uri: Uri

        if (file.exists()) {
            shareIntent.type = "*/*"
            // The authority is the package name plus ".provider_paths" and must match a
            // FileProvider declared in the manifest whose paths cover the file, or getUriForFile
            // throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.packageName + ".provider_paths", file)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
            context.startActivity(Intent.createChooser(shareIntent, "Share File"))
        } else return
    }

    /**
     * Unlike shareFile, this does not check that the file exists and always declares the type
     * application/zip, whatever the extension.
     */
    fun shareFile2(mPath: String, context: Context) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "application/zip"
        Log.e("TAG", "shareFile2: $mPath")
        Log.e("TAG", "shareFile2 : $context" + ".packageName")

        val uri = FileProvider.getUriForFile(
            context,context.packageName+".provider_paths",
            File(mPath)
        )
        Log.e("TAG", "shareFile2: $uri")
        shareIntent.putExtra(Intent.EXTRA_STREAM,uri)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
        context.startActivity(Intent.createChooser(shareIntent, "Share File"))
    }


    /**
     * Unlike showBottomSheetDialog, this sheet stays cancelable and callBack is passed through
     * unchanged, so Constants.selctedOption keeps its value after the job.
     */
    fun showBottomSheetForSingleDialog(context: Context, callBack: () -> Unit) {
        mbinding = CompressOptionsLayoutBinding.inflate(layoutInflater)
        var dialog: BottomSheetDialog? = BottomSheetDialog(context, R.style.CustomBottomSheetDialog)
        dialog?.setContentView(mbinding.root)
        dialog?.show()

        mbinding.btnCreate.setOnClickListener {
            val text = mbinding.edtArchiveName.text.toString()
            if (TextUtils.isEmpty(text.trim())) {
                mbinding.edtArchiveName.error = "Required"
            } else {

                if (Constants.selctedOption == "option7z") {
                    dialog?.dismiss()
                    // Here the reference is kept, so a later Cancel tap still dismisses this
                    // already dismissed sheet.
                    compressTo7zSingle(text, callBack)

                } else if (Constants.selctedOption == "optionZip") {
                    dialog?.dismiss()
                    // Setting the reference to null makes any later Cancel tap on this sheet a
                    // no-op.
                    dialog = null

                    onCompressZipSingleSelected(text, callBack)

                } else if (Constants.selctedOption == "optionTar") {
                    dialog?.dismiss()
                    dialog = null

                    onCompressTarSingleSelected(text, callBack)

                }
            }
        }

        mbinding.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Same as showExtractionBottomSheetDialog but for a History entry, reading name and path from
     * it.
     */
    fun showExtractionBottomSheetDialogForHistory(context: Context, clickedFile: History) {

        val binding = LayoutExtractOptionsBinding.inflate(layoutInflater)
        val outputFolder =
            Environment.getExternalStorageDirectory().path + "/Lite7zZip/Unzipped"

        val checkExistanceFile = File(outputFolder)
        checkExistanceFile.mkdirs()

        val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialog)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.show()

        binding.archiveNameTv.text = clickedFile.name
        binding.sizeTv.text = FileUtils.getFileSize(File(clickedFile.path).length())
        val date = (File(clickedFile.path).lastModified())
        val formattedDate: CharSequence = DateFormat.format(
            "dd-MM-yyyy hh:mm a", Date(date)
        )
        binding.createdDateTv.text = formattedDate

        binding.btnCreate.setOnClickListener {
            // These checks are case-sensitive: "BACKUP.ZIP" matches none of them, so Create does
            // nothing and the sheet stays open.
            if (clickedFile.name.contains(".7z")) {
                dialog.dismiss()

                extract7zfile(
                    clickedFile.path,
                    checkExistanceFile.toString(),
                    context,
                    BaseActivityShowExtractionBottomSheetDialogForHistory7zCallback(this)
                )
            } else if (clickedFile.name.contains(".zip")) {
                dialog.dismiss()

                val builder = AlertDialog.Builder(this)
                builder.setCancelable(false)
                builder.setView(R.layout.extract_progress_bar)
                val extractDialog = builder.create()
                extractDialog.setCancelable(false)

                onExtractZipSelected(
                    clickedFile.path,
                    checkExistanceFile.toString(),
                    context,
                    extractDialog,
                    BaseActivityShowExtractionBottomSheetDialogForHistoryZipCallback(this, extractDialog)
                )
                // The progress dialog is shown only after the extraction job has been launched.
                extractDialog.show()

            } else if (clickedFile.name.contains(".tar")) {
                dialog.dismiss()

                extract7zfile(
                    clickedFile.path,
                    checkExistanceFile.toString(),
                    context,
                    BaseActivityShowExtractionBottomSheetDialogForHistoryTarCallback(this)
                )

            }
        }

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }
}
