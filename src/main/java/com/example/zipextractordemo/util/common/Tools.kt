/*
 * Holds two small helpers: one hands a file to another app, the other checks the OS level.
 */
package com.example.zipextractordemo.util.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.example.zipextractordemo.util.extensionFiles.fileNotSupportedToast
import java.io.File
import java.util.Locale

object Tools {

    fun openFileExternally(activity: Activity, file: File) {
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider_paths", file)
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase(Locale.getDefault()))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        // Without this flag the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.fileNotSupportedToast()
        }
    }

    /**
     * True on API 30 (Android 11) and above.
     */
    fun isOsAndroid11Plus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
