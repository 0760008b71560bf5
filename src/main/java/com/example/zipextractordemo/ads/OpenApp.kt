/*
 * Caches one app-open ad loaded through the Google Mobile Ads SDK and shows it when the app
 * returns to the foreground. The constructor registers the object for activity lifecycle
 * callbacks. onActivityStarted and onActivityStopped keep a count of started activities, and that
 * count decides when showAdIfAvailable runs. With no cached ad, that call only starts a load, so
 * the ad appears on a later foreground. Dismissing the ad, or failing to show it, drops the cached
 * ad and loads another.
 */
package com.example.zipextractordemo.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.example.zipextractordemo.R
import com.example.zipextractordemo.util.RemoteConfigData
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

// The app-open ad: shown when the app comes to the foreground, if the remote settings allow it.
class OpenApp(private val myApplication: Application) : Application.ActivityLifecycleCallbacks {
    private val logTag = "appOpenAdFlow"
    private var appOpenAd: AppOpenAd? = null
    /**
     * Number of activities currently started; a rotation takes it from 1 to 0 on the old
     * activity's stop, then back to 1.
     */
    private var startedActivities = 0
    private var changingConfigurations = false
    private var isShowingAd = false

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
    }

    private fun fetchAd() {
        Log.e(logTag, "Loading Ad ...")
        AppOpenAd.load(
            myApplication,
            myApplication.getString(R.string.admob_app_open_id),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    this@OpenApp.appOpenAd = appOpenAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(logTag, "Ad failed to load because $loadAdError")
                }
            })
    }

    private fun showAdIfAvailable(activity: Activity) {
        // Only a remote value of exactly 1 lets the ad show, and it is also held back while this
        // ad is showing or isInterstitialAdOnScreen is true.
        if (RemoteConfigData.remoteAdSettings.admob_app_open_id.value != 1 || isShowingAd || isInterstitialAdOnScreen) {
            return
        }
        // With no cached ad, start a load and return; the ad loaded now waits for the next
        // foreground start.
        val ad = appOpenAd ?: return fetchAd()
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                fetchAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                fetchAd()
            }

            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
            }
        }
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // the first started activity, not one recreated for a configuration change: the app comes to the foreground
        if (startedActivities++ == 0 && !changingConfigurations) {
            showAdIfAvailable(activity)
        }
        // Reset after every start, so only the start that follows a configuration-change stop is
        // skipped.
        changingConfigurations = false
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        changingConfigurations = activity.isChangingConfigurations
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
