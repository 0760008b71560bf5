/*
 * Checks that remote ad settings and connectivity decide whether the Archived screen shows its
 * native-ad container, and that the file list fills either way. Each test starts online over Wi-Fi
 * with one archive on storage, and the remote settings are put back to defaults afterwards.
 */
package com.example.zipextractordemo

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.example.zipextractordemo.ui.home.activity.ArchivedFilesActivity
import com.example.zipextractordemo.util.RemoteAdDetails
import com.example.zipextractordemo.util.RemoteAdSettings
import com.example.zipextractordemo.util.RemoteConfigData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The remote settings gate a screen's native ad (here the Archived screen's); the ad stand-in never serves one. */
class AdsTest : FileListScreenTest() {
    /**
     * A getter, so each use reads the service from the current test's application.
     */
    private val connectivity get() = app.getSystemService(ConnectivityManager::class.java)

    @Before
    fun online() {
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the active network Wi-Fi transport so the app sees itself as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // Creates the a.zip entry that the list check later waits for.
        file("Archived", "a.zip", 10, 9)
    }

    @After
    fun settingsBack() {
        // The settings live in a static holder, so resetting them keeps a switched-on ad from
        // leaking into later tests.
        RemoteConfigData.remoteAdSettings = RemoteAdSettings()
    }

    private fun archivedAdSwitchedOn() {
        RemoteConfigData.remoteAdSettings = RemoteAdSettings(native_ad_archived_id = RemoteAdDetails(1))
    }

    private fun launch() = Robolectric.buildActivity(ArchivedFilesActivity::class.java).setup().get()

    /** The ad container shown means the ad was asked for; its frame gone means the load failed. */
    private fun assertAd(screen: ArchivedFilesActivity, container: Int, frame: Int) {
        // Visibilities are checked right after launch, before any waiting; the frame must stay
        // empty in every case.
        assertEquals(container, screen.binding.smallAd.visibility)
        assertEquals(frame, screen.binding.nativeAdSmallFrame.visibility)
        assertEquals(0, screen.binding.nativeAdSmallFrame.childCount)
        // The list must fill whether or not an ad was asked for.
        waitFor("the list") { names(screen.binding.archivedRv) == listOf("a.zip") }
    }

    @Test
    fun switchedOnTheScreenAsksForItsAdAndWorksWithoutIt() {
        archivedAdSwitchedOn()
        assertAd(launch(), View.VISIBLE, View.GONE)
    }

    @Test
    fun switchedOffOrOfflineNoAdIsAskedFor() {
        // With default settings the ad is switched off.
        assertAd(launch(), View.GONE, View.VISIBLE)

        archivedAdSwitchedOn()
        // Clearing the active network info makes the app offline, so even a switched-on ad is not
        // asked for.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertAd(launch(), View.GONE, View.VISIBLE)
    }
}
