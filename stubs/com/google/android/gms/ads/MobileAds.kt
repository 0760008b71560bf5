// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which needs Play services and an
// ad server: only the classes and members the app calls. It never serves an ad: every load ends in the
// failure callback with a LoadAdError, so the app's no-ad paths run.
package com.google.android.gms.ads

import com.google.android.gms.ads.nativead.NativeAd

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "{ Code: $code, Message: $message, Domain: $domain }"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    internal companion object {
        // what every load of this stand-in ends with
        fun noFill() = LoadAdError(3, "No fill.", "com.google.android.gms.ads")
    }
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdShowedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

abstract class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

class AdLoader private constructor(private val adListener: AdListener?) {
    fun loadAd(adRequest: AdRequest) {
        // Fails synchronously inside loadAd; the real library reports load results later, on the
        // main thread.
        adListener?.onAdFailedToLoad(LoadAdError.noFill())
    }

    class Builder(context: android.content.Context, adUnitId: String) {
        private var adListener: AdListener? = null

        // the listener is never called: no ad is served
        fun forNativeAd(onNativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener) = this
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun build() = AdLoader(adListener)
    }
}
