/*
 * Runs extraction on a background thread and reacts to the result on the main thread. A
 * wrong-password result loops through a password prompt, and each attempt runs as a new task. The
 * progress dialog is handed to every retry. It closes only on a final result or when the prompt is
 * cancelled.
 */
package com.example.zipextractordemo.my7zHelper.utils

import android.app.Activity
import android.os.AsyncTask
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.example.zipextractordemo.Archive
import com.example.zipextractordemo.databinding.Password7zDialogBinding

/**
 * Extracts a 7z or tar archive in the background; asks for the password when the archive needs one,
 * then dismisses the progress [dialog] and reports the result, calling [callBack] after a success.
 */
@Suppress("DEPRECATION")
class My7zExtractor(
    private val activity: Activity,
    private val dialog: AlertDialog,
    private val callBack: () -> Unit
) : AsyncTask<String, Void, Int>() {

    /**
     * Null on the first attempt, so a WRONG_PASSWORD result then opens the prompt without the
     * wrong-password toast. Each retry sets it before execute.
     */
    private var password: String? = null
    private var archivePath = ""
    private var outputPath = ""

    override fun doInBackground(vararg params: String): Int {
        // params must hold the archive path first and the output path second. They are kept so a
        // retry can run on the same paths.
        archivePath = params[0]
        outputPath = params[1]
        return Archive().extract(archivePath, outputPath, password)
    }

    override fun onPostExecute(result: Int) {
        if (result == Archive.WRONG_PASSWORD) {
            if (password != null) {
                Toast.makeText(activity, "Wrong password", Toast.LENGTH_SHORT).show()
            }
            askPassword()
            return
        }
        dialog.dismiss()
        if (result == Archive.OK) {
            Toast.makeText(activity, "Extraction Completed!", Toast.LENGTH_SHORT).show()
            callBack()
        } else {
            Toast.makeText(activity, "Unable To Extract", Toast.LENGTH_SHORT).show()
        }
    }

    private fun askPassword() {
        val binding = Password7zDialogBinding.inflate(activity.layoutInflater)
        // The prompt is not cancelable, so it closes only through its OK or cancel button.
        val passDialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).create()
        binding.passok.setOnClickListener {
            passDialog.dismiss()
            // A fresh task is needed because an AsyncTask instance can be executed only once. The
            // retry reuses the same progress dialog and callback.
            val retry = My7zExtractor(activity, dialog, callBack)
            retry.password = binding.passtext.text.toString()
            retry.execute(archivePath, outputPath)
        }
        binding.passcancel.setOnClickListener {
            passDialog.dismiss()
            dialog.dismiss()
        }
        passDialog.show()
    }
}
