/*
 * Shows a splash screen and routes the user to onboarding, a permission screen or home once they
 * tap the next button. onCreate inflates the binding and starts loading remote config. When the
 * config arrives, it decides whether to preload an interstitial and whether to show a native ad.
 * It also applies the saved night mode and starts a 6-second timer that reveals the next button.
 * setListeners picks the destination from stored preferences and the permission check.
 */
package com.example.zipextractordemo.ui.onboarding.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.example.zipextractordemo.R
import com.example.zipextractordemo.ads.loadAdmobInterstitial
import com.example.zipextractordemo.ads.loadAndShowNativeAd
import com.example.zipextractordemo.databinding.FragmentSplashBinding
import com.example.zipextractordemo.ui.home.activity.HomeMainActivity
import com.example.zipextractordemo.ui.onboarding.activity.OnboardingActivity
import com.example.zipextractordemo.util.RemoteConfigData
import com.example.zipextractordemo.util.common.SharePrefrences
import com.example.zipextractordemo.util.extensionFiles.checkPermission
import com.example.zipextractordemo.util.extensionFiles.isHideAds
import com.example.zipextractordemo.util.extensionFiles.isInternetConnected
import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity
import com.example.zipextractordemo.util.extensionFiles.isFirstTimeLoaded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: FragmentSplashBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSplashBinding.inflate(layoutInflater)
        // This runs when the config loads, so the ad choices can happen before or after the timer
        // ends. The native frame is visible only when its flag is 1, the device is online and
        // isHideAds is false; every other case sets it to GONE.
        RemoteConfigData.loadRemoteConfig(this){
            if (it.inter_id.value==1){
                this.loadAdmobInterstitial()
            }

            if (it.native_ad_splash_id.value==1) {
                if (this.isInternetConnected() && !isHideAds) {
                    binding.nads.visibility = View.VISIBLE
                    ads()
                }else{
                    binding.nads.visibility = View.GONE
                }
            }else{
                binding.nads.visibility = View.GONE
            }
        }
        // Night mode is set only when the API level is above O. Only the stored string "true"
        // gives dark mode, and any other value gives light mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            if (SharePrefrences.getKey(this, "IS_DARK_MODE") == "true") {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

        }
        setContentView(binding.root)
        initComponents()

        // Reveal the next button once the splash delay has passed
        lifecycleScope.launch(Dispatchers.Main) {
            // The 6000 ms delay does not wait for the config or the ads. Because it runs in
            // lifecycleScope, it is cancelled if the activity is destroyed first.
            delay(6000)
            binding.progressBar.visibility = View.GONE
            binding.mbtnNextSplash.visibility = View.VISIBLE
        }

    }

    private fun initComponents() {

        setListeners()
    }

    private fun setListeners() {
        binding.mbtnNextSplash.setOnClickListener {
            // The cases are checked in order. An empty FIRST_TIME_LAUNCH value means first launch,
            // and writing "true" makes later launches skip onboarding. Each branch finishes this
            // activity.
            when {
                SharePrefrences.getKey(
                    this, "FIRST_TIME_LAUNCH"
                ) == "" -> {
                    isFirstTimeLoaded = true
                    SharePrefrences.putKey(
                        this,
                        "FIRST_TIME_LAUNCH",
                        "true"
                    )

                    sendUserToActivity(OnboardingActivity::class.java)
                    finish()
                }

                !this.checkPermission() -> {
                    sendUserToActivity(PermissionActivity::class.java)
                    finish()
                }

                else -> {
                    // The permission branch leaves isFirstTimeLoaded unchanged; only the
                    // onboarding and home branches set it.
                    isFirstTimeLoaded = false
                    sendUserToActivity(HomeMainActivity::class.java)
                    finish()

                }
            }
        }

    }

    private fun ads() {
        // The ad unit ID comes from a string resource, not from the remote config values.
        loadAndShowNativeAd(
            this,
            binding.nativeAdFrame,
            R.layout.splash_screen_native_layout,
            getString(R.string.native_ad_splash_id),
            null
        )

    }


}
