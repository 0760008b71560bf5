/*
 * Extension helpers on Activity, Context and View for navigation, storage-permission checks,
 * email, share, store and browser intents, click debouncing and connectivity tests. Top-level vars
 * hold in-memory process state, and each navigation helper raises adCounter before starting its
 * activity. Store and browser launches catch failures and show a long Toast.
 */
package com.example.zipextractordemo.util.extensionFiles

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.example.zipextractordemo.R
import com.example.zipextractordemo.ui.home.activity.ActivityFileExtracted

/**
 * Raised by one in each navigation helper, so from the start value of 1, two launches leave it at
 * 3.
 */
var adCounter = 1

fun Activity.sendUserToActivity(activityClass: Class<out Activity>) {

    adCounter++
    val launchClass = Intent(this, activityClass)
    startActivity(launchClass)
}


fun Activity.sendUserToActivityWithOneArgument(
    activityClass: Class<out Activity>,
    data: String
) {
    adCounter++
    val launchClass = Intent(this, activityClass)
    // Sent under the extra key "data", so the started activity must read it with that same key.
    launchClass.putExtra("data", data)
    startActivity(launchClass)
}


/**
 * Width in pixels times percent, truncated toward zero: 1080 px at 0.5f gives 540.
 */
fun Context.getWindowWidth(percent: Float = 1f) = (resources.displayMetrics.widthPixels * percent).toInt()
/**
 * From API 30 only all-files access counts. Below that, read and write must both be granted, so
 * either one alone returns false.
 */
fun Activity.checkPermission(): Boolean {
//    Android 11+ Permission here
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Environment.isExternalStorageManager()
    } else {
//        Android 10 and lower permission here
        val readCheckForSdk10 =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writeCheckForSdk10 =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        readCheckForSdk10 == PackageManager.PERMISSION_GRANTED && writeCheckForSdk10 == PackageManager.PERMISSION_GRANTED
    }
}

var isFirstTimeLoaded = false
var isHideAds = false
var recreatedActivity = false
fun Activity.sendEmail() {
    val intent = Intent(Intent.ACTION_SEND).apply {
        data = Uri.parse("mailto:")
        type = "text/plain"
        putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf(
                "support@appmaker.example"
            )
        )
        putExtra(Intent.EXTRA_SUBJECT, "Feed back ${applicationContext.getString(R.string.app_name)}")
        putExtra(
            Intent.EXTRA_TEXT,
            "Tell us which issues you are facing using ${
                applicationContext.getString(R.string.app_name_one)
            } App?"
        )
    }
    startActivity(Intent.createChooser(intent, "Send Email"))
}

fun Activity.rateUs() {
    // With no app for the market scheme, startActivity throws ActivityNotFoundException, which is
    // caught and shown as a Toast.
    val uri = Uri.parse("market://details?id=$packageName")
    val gotoMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(gotoMarket)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
    }
}

fun Context.sharesApp(text: String) {
    try {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        // The store link follows text with no separator, so text needs its own trailing space or
        // newline.
        val shareBody: String =
            (text + "https://play.google.com/store/apps/details?id=com.sampledev.fileextractor7zip.unzip7z").trimIndent()
        val shareSub = this.getString(R.string.app_name)
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(sharingIntent, this.getString(R.string.app_name)))
    } catch (e: Exception) {

    }
}


fun Context.PrivacyPolicy() {

    // Catches every Exception, not only ActivityNotFoundException, then shows a Toast and prints
    // the stack trace.
    try {
        val intentPrivacy = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://appmaker.example/")
        )
        startActivity(intentPrivacy)
    } catch (e: Exception) {
        Toast.makeText(
            this,
            "No application can handle this request."
                    + " Please install a web browser",
            Toast.LENGTH_LONG
        ).show()
        e.printStackTrace()
    }
}


fun View.delayClick() {
    this.isClickable = false
    // Click is re-enabled after 2000 ms on the calling thread's looper. If that thread has no
    // looper, the function returns first and the view stays unclickable.
    Handler(Looper.myLooper() ?: return).postDelayed({ this.isClickable = true }, 2000)
}






/**
 * From API 23 only an active network with Wi-Fi or cellular transport counts, so Ethernet alone,
 * no network or no capabilities all give false.
 */
fun Context.isInternetConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val n = cm.activeNetwork
        if (n != null) {
            val nwo = cm.getNetworkCapabilities(n) ?: return false
            return when {
                nwo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                nwo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        }
    } else {
        return cm.activeNetworkInfo?.isConnected ?: false
    }

    return false
}

fun Context.fileNotSupportedToast() =
    Toast.makeText(this, "File not supported", Toast.LENGTH_SHORT).show()


/**
 * Same store lookup for any Context. Kotlin picks the Activity overload when the receiver's static
 * type is an Activity.
 */
fun Context.rateUs() {
    val uri = Uri.parse("market://details?id=$packageName")
    val gotoMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(gotoMarket)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
    }
}





/**
 * The parameter type limits it to ActivityFileExtracted, and it launches through the given
 * context.
 */
fun sendUserToActivityy(
    context: Context,
    clazz: Class<ActivityFileExtracted>
) {
    adCounter++
    val launchClass = Intent(context, clazz)
    context.startActivity(launchClass)
}
