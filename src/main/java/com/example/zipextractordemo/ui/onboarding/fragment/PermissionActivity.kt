/*
 * Asks for storage access and opens the home screen once access is granted. When
 * Tools.isOsAndroid11Plus() is true, the button starts the manage-storage request through an
 * activity-result launcher. Otherwise it asks for the read and write runtime permissions, and the
 * answer arrives in onRequestPermissionsResult. Both paths end in sendUserToHome, which also
 * finishes this activity. If access is refused, the user stays here and can press the button
 * again.
 */
package com.example.zipextractordemo.ui.onboarding.fragment

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.example.zipextractordemo.databinding.FragmentPermissionBinding
import com.example.zipextractordemo.ui.home.activity.HomeMainActivity
import com.example.zipextractordemo.util.common.Tools
import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity
import com.example.zipextractordemo.util.permission.PermsHandler

class PermissionActivity : AppCompatActivity() {

    private lateinit var binding: FragmentPermissionBinding
    private lateinit var permsHandler: PermsHandler

    /**
     * registerForActivityResult must run before the activity starts, so the launcher is made as a
     * property. Its callback uses permsHandler, which onCreate assigns before the button can start
     * a request.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (permsHandler.isManageStorageRequestedPermissionGranted(result.resultCode, result.data)) {
                sendUserToHome()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        permsHandler = PermsHandler(
            this, this,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        )
        binding.btnAccept.setOnClickListener {
            if (Tools.isOsAndroid11Plus()) {
                permsHandler.requestManageStoragePermission(storagePermissionLauncher)
            } else {
                permsHandler.requestPermissions()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The vararg-typed permissions are copied into a plain array for the handler. Only a grant
        // moves on; otherwise the screen stays.
        if (permsHandler.areRequestedPermissionsGranted(requestCode, arrayOf(*permissions), grantResults)) {
            sendUserToHome()
        }
    }

    private fun sendUserToHome() {
        sendUserToActivity(HomeMainActivity::class.java)
        finish()
    }
}
