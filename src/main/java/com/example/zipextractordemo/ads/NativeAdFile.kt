/*
 * Loads native ads and draws them into a frame. loadAndShowNativeAd shows an ad the caller already
 * holds, or else requests a new one; it shows the ad when it arrives, and clears and hides the
 * frame if loading fails. loadAndReturnAd only hands a loaded ad to its callback. Both request
 * through loadNativeAd, and showLoadedNativeAd inflates the ad layout and fills its views from the
 * ad.
 */
package com.example.zipextractordemo.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.zipextractordemo.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

private const val logTag = "nativeAdFlow"

fun loadAndShowNativeAd(
    activity: Activity,
    adFrame: FrameLayout,
    layoutResourceId: Int,
    adUnitId: String,
    existingNativeAd: NativeAd?
) {
    // An ad the caller already holds is shown at once, and no request is made.
    existingNativeAd?.let {
        showLoadedNativeAd(activity, adFrame, layoutResourceId, it)
        return
    }
    loadNativeAd(activity, adUnitId, onFailed = {
        adFrame.removeAllViews()
        adFrame.visibility = View.GONE
    }) { nativeAd ->
        showLoadedNativeAd(activity, adFrame, layoutResourceId, nativeAd)
    }
}

fun loadAndReturnAd(activity: Activity, adUnitId: String, onLoaded: (NativeAd) -> Unit) {
    // Failures are ignored, so when loading fails, onLoaded is simply never called.
    loadNativeAd(activity, adUnitId, onFailed = {}, onLoaded = onLoaded)
}

fun showLoadedNativeAd(activity: Activity, frame: FrameLayout, layoutResourceId: Int, nativeAd: NativeAd) {
    // The frame is passed only for layout params. The layout root must be a NativeAdView that
    // contains the four ids used below; otherwise the cast throws or a lookup yields null.
    val adView = activity.layoutInflater.inflate(layoutResourceId, frame, false) as NativeAdView
    adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline).apply { text = nativeAd.headline }
    adView.bodyView = adView.findViewById<TextView>(R.id.ad_body).apply { text = nativeAd.body }
    adView.callToActionView =
        adView.findViewById<TextView>(R.id.ad_call_to_action).apply { text = nativeAd.callToAction }
    adView.iconView =
        adView.findViewById<ImageView>(R.id.ad_app_icon).apply { setImageDrawable(nativeAd.icon?.drawable) }
    adView.setNativeAd(nativeAd)
    // Any earlier ad view is removed so that the frame holds only this one.
    frame.removeAllViews()
    frame.addView(adView)
}

private fun loadNativeAd(
    activity: Activity,
    adUnitId: String,
    onFailed: () -> Unit,
    onLoaded: (NativeAd) -> Unit
) {
    Log.e(logTag, "Loading Ad ...")
    AdLoader.Builder(activity, adUnitId)
        .forNativeAd { nativeAd -> onLoaded(nativeAd) }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e(logTag, "Ad failed to load because $loadAdError")
                onFailed()
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}
