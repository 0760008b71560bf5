/*
 * Wraps Android runtime-permission checks and requests for a fixed array of permission names, tied
 * to one activity. The normal flow is: call arePermissionsGranted, call requestPermissions if
 * needed, then pass the activity's result callback into areRequestedPermissionsGranted, which
 * matches on the shared request code. A separate all-files-access flow opens the system settings
 * screen through a caller-supplied launcher, and isManageStorageRequestedPermissionGranted then
 * checks the outcome.
 */
package com.example.zipextractordemo.util.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.example.zipextractordemo.util.common.Tools

class PermsHandler(
    private val context: Context,
    private val activity: AppCompatActivity,
    private val permissions: Array<String>
) {
    /**
     * Must match the code checked in areRequestedPermissionsGranted, or results are never
     * recognised.
     */
    private val PERMISSIONS_REQUEST_CODE = 6666

    private fun isPermissionGranted(permission: String): Boolean {
        val result = ContextCompat.checkSelfPermission(context, permission)
        return result == PackageManager.PERMISSION_GRANTED
    }

    fun arePermissionsGranted(): Boolean {
        // With an empty permissions array, all returns true.
        return permissions.all { isPermissionGranted(it) }
    }

    fun requestPermissions() {
        ActivityCompat.requestPermissions(activity, permissions, PERMISSIONS_REQUEST_CODE)
    }

    /**
     * Only the first grant result is inspected. Empty results, which Android returns when the
     * dialog is interrupted, count as denied.
     */
    fun areRequestedPermissionsGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray) = requestCode == PERMISSIONS_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

    fun isManageExternalStorageGranted() = Environment.isExternalStorageManager()

    fun requestManageStoragePermission(storagePermissionLauncher:ActivityResultLauncher<Intent>) {
        val uri: Uri
        // Tries this app's own all-files-access settings page, addressed by a package: URI.
        try {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            uri = Uri.parse(String.format("package:%s", context.packageName))
            intent.data = uri
            storagePermissionLauncher.launch(intent)
        } catch (e: Exception) {
            // If the app-specific intent throws on launch, this falls back to the general
            // all-files-access list with no URI.
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            storagePermissionLauncher.launch(intent)
        }
    }

    /**
     * The Tools check runs first and short-circuits, so isExternalStorageManager is only called
     * when it passes.
     */
    fun isManageStorageRequestedPermissionGranted(resultCode: Int,data: Intent?) =
        Tools.isOsAndroid11Plus() && isManageExternalStorageGranted()

    companion object {
        private const val TAG = "PermsHandler"
    }
}
