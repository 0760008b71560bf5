/*
 * Top-level shortcuts let any Activity or Context load or show an interstitial by forwarding to
 * the InterstitialAdClass singleton.
 */
package com.example.zipextractordemo.ads

import android.app.Activity
import android.content.Context

/**
 * Process-wide flag, which nothing in these functions reads or sets.
 */
var isInterstitialAdOnScreen = false

/**
 * Each listener is optional and is passed through unchanged.
 */
fun Activity.showAdmobInterstitial(
    closeListener: (() -> Unit)? = null,
    failListener: (() -> Unit)? = null,
    showListener: (() -> Unit)? = null

) {
    InterstitialAdClass.getInstance()
        .showInterstitialAdNew(
            this,
            closeListener = closeListener,
            failListener = failListener,
            showListener = showListener
        )
}

fun Context.loadAdmobInterstitial() {
    InterstitialAdClass.getInstance().loadInterstitialAd(this)
}
