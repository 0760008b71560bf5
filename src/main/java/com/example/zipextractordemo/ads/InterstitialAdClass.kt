/*
 * Loads and shows one Google Mobile Ads interstitial, and both calls do nothing unless the remote
 * config value inter_id equals 1. A finished load stores the ad in mInterstitialAd. Showing uses
 * that ad once, and dismissal or a show failure clears it and starts the next load. When the
 * caller passes failListener, a one-second watchdog posted on handler calls that listener and
 * drops the ad if neither the shown nor the show-failed callback has arrived by then.
 */
package com.example.zipextractordemo.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.example.zipextractordemo.R
import com.example.zipextractordemo.util.RemoteConfigData
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdClass {
    private val logTag = "interstitialAdFlow"
    @Volatile
    var mInterstitialAd: InterstitialAd? = null
        private set
    /**
     * Set to false just before show(), then to true by the shown or show-failed callback; the
     * watchdog reads it to tell whether the show stalled.
     */
    private var someOpPerformed: Boolean = false
    private var failListener: (() -> Unit)? = null
    private lateinit var handler: Handler
    /**
     * Watchdog for a stalled show: it clears the ad and calls the stored failListener, but unlike
     * the other failure paths it starts no new load.
     */
    private val runnable = Runnable {
        showInterstitialAdLog("checking safe operation ... ")
        if (someOpPerformed) {
            showInterstitialAdLog("safe operation not needed")
        } else {
            showInterstitialAdLog("safe operation needed , performing")
            mInterstitialAd = null
            failListener?.invoke()
        }
    }

    fun loadInterstitialAd(context: Context) {
        if (RemoteConfigData.remoteAdSettings.inter_id.value != 1) {
            return
        }

        // Bound to the calling thread's looper, so the !! throws on a thread without one; each
        // load replaces it, and the watchdog posts to the latest.
        handler = Handler(Looper.myLooper()!!)
        showInterstitialAdLog("Loading Ad ...")
        InterstitialAd.load(
            context,
            context.getString(R.string.inter_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    showInterstitialAdLog("Ad successfully loaded")
                }

                // failCounter lives in the companion and allows two immediate reloads. Example:
                // fail at 0→1 retry, fail at 1→2 retry, fail at 2 resets to 0 and stops, which
                // makes three attempts before the next outside call gets a fresh budget.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                    //if failCounter < 2 , increase it , and retry
                    if (failCounter < 2) {
                        failCounter++
                        loadInterstitialAd(context)
                    } else {
                        //else reset it
                        failCounter = 0
                    }
                    showInterstitialAdLog("Ad failed to load because $loadAdError")
                }
            })
    }

    private fun showInterstitialAdLog(text: String) {
        Log.e(logTag, text)
    }

    fun showInterstitialAdNew(
        activity: Activity,
        closeListener: (() -> Unit)? = null,
        failListener: (() -> Unit)? = null,
        showListener: (() -> Unit)? = null
    ) {
        if (RemoteConfigData.remoteAdSettings.inter_id.value != 1) {
            return
        }
        showInterstitialAdLog("Showing Ad ...")
        mInterstitialAd?.let { ad ->
            showInterstitialAdLog("Ad is not null , Calling show and setting listener ...")
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    showInterstitialAdLog("Ad closed by user")
                    // A shown interstitial cannot be reused, so it is cleared and the next one
                    // loaded right away.
                    mInterstitialAd = null
                    loadInterstitialAd(activity)
                    isInterstitialAdOnScreen = false

                    //callback close ad
                    closeListener?.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    showInterstitialAdLog("Ad failed to show because $adError")
                    mInterstitialAd = null
                    loadInterstitialAd(activity)
                    // Marking the operation done stops the watchdog from calling failListener a
                    // second time after this one.
                    someOpPerformed = true

                    //the caller's flow goes on as after a closed ad
                    (failListener ?: closeListener)?.invoke()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    showInterstitialAdLog("Ad successfully showed")
                    isInterstitialAdOnScreen = true
                    someOpPerformed = true

                    //showing ad callback
                    showListener?.invoke()
                }

            }
            // Reset before show() so a true left by an earlier show cannot hide a stall of this
            // one.
            someOpPerformed = false
            ad.show(activity)

            failListener?.let {
                showInterstitialAdLog("applying safe listener ... ")
                this.failListener = it
                // Removing first keeps at most one watchdog pending, so two fast shows do not fire
                // failListener twice.
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 1000)
            } ?: run {
                showInterstitialAdLog("safe listener not required ... ")
            }
        } ?: run {
            showInterstitialAdLog("Ad is null , not showing ...")
            // With no loaded ad the failure is reported at once, and no load is started here.
            failListener?.invoke()
        }
    }

    //singleton
    companion object {
        @Volatile
        private var instance: InterstitialAdClass? = null
        var failCounter = 0
        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: InterstitialAdClass().also { instance = it }
            }
    }
}
