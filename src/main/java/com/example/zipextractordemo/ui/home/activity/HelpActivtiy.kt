/*
 * Shows the help screen. Before the superclass onCreate runs, it may show an interstitial ad,
 * depending on the shared adCounter and isHideAds. It then inflates the binding and sets up the
 * toolbar: back finishes the activity, the title is fixed and the more button is hidden. Last, it
 * loads a small native ad if a remote config flag and connectivity allow.
 */
package com.example.zipextractordemo.ui.home.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.zipextractordemo.R
import com.example.zipextractordemo.ads.loadAndShowNativeAd
import com.example.zipextractordemo.ads.showAdmobInterstitial
import com.example.zipextractordemo.databinding.ActivityHelpActivtiyBinding
import com.example.zipextractordemo.util.RemoteConfigData
import com.example.zipextractordemo.util.extensionFiles.adCounter
import com.example.zipextractordemo.util.extensionFiles.isHideAds
import com.example.zipextractordemo.util.extensionFiles.isInternetConnected

class HelpActivtiy : AppCompatActivity() {

    lateinit var bindig: ActivityHelpActivtiyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The interstitial shows only when the shared counter is even and ads are not hidden, for
        // example 4 shows it and 3 skips it; this activity reads adCounter but never changes it.
        if (adCounter % 2 == 0 && !isHideAds){
            this.showAdmobInterstitial()
        }
        super.onCreate(savedInstanceState)
        bindig = ActivityHelpActivtiyBinding.inflate(layoutInflater)
        setContentView(bindig.root)
        // This must follow setContentView because it reads bindig, which is assigned just above.
        loadHelpSmallNative()
        bindig.toolbar.btnBack.setOnClickListener {
            finish()
        }
        bindig.toolbar.toolbarTitle.text = "Help"
        bindig.toolbar.btnMore.visibility = View.GONE
    }


    private fun loadHelpSmallNative() {
        // A remote value of 1 enables the ad. Any other value hides the container, and a value of
        // 1 shows it only when online and ads are not hidden.
        if (RemoteConfigData.remoteAdSettings.native_ad_help_id.value==1){
            if (this.isInternetConnected() && !isHideAds){

                bindig.smallAd.visibility = View.VISIBLE
                loadAndShowNativeAd(
                    this,
                    bindig.nativeAdSmallFrame,
                    R.layout.rep_native_ad_layout_small,
                    getString(R.string.native_ad_help_id),
                    null,
                )

            }
        }
        else{
            bindig.smallAd.visibility = View.GONE
        }

    }
}
