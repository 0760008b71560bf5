/*
 * Runs the manifest's launcher activity and follows where it leads: the delayed Next button, the
 * choice among onboarding, permission and home, and the night mode restored from a saved flag. The
 * choice depends on the "Cache" preferences and the all-files permission. Main-looper time
 * advances only when a test idles it, so the splash delay passes under the test's control. Night
 * mode is reset after each test because it is global.
 */
package com.example.zipextractordemo

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.example.zipextractordemo.ui.home.activity.HomeMainActivity
import com.example.zipextractordemo.ui.onboarding.activity.OnboardingActivity
import com.example.zipextractordemo.ui.onboarding.fragment.PermissionActivity
import com.example.zipextractordemo.ui.onboarding.fragment.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launch (delay, routing, saved dark mode), the onboarding and the permission screen. */
class LaunchTest : AppTest() {
    /**
     * All-files access, which here decides between the permission screen and home.
     */
    private val access = Manifest.permission.MANAGE_EXTERNAL_STORAGE

    @After
    fun systemMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /** The manifest's launcher, started and its delay passed to [seconds]. */
    private fun splash(seconds: Long = 7): Activity {
        // The launcher is looked up through the package manager, so the tests fail if the manifest
        // launches anything but SplashActivity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Seven seconds by default: Next is hidden at 5 seconds and shown by 7, so the delay lies
        // between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        return splash
    }

    private fun next(splash: Activity) = splash.findViewById<View>(R.id.mbtn_next_splash)

    private fun started() = shadowOf(app).nextStartedActivity

    /**
     * Each call returns a new editor, which must be committed on its own.
     */
    private fun prefs() = app.getSharedPreferences("Cache", 0).edit()

    @Test
    fun firstLaunchShowsNextAfterTheDelayThenOnboarding() {
        // After 5 s Next is still hidden; 2 more seconds make it visible.
        val splash = splash(5)
        assertEquals(View.GONE, next(splash).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, next(splash).visibility)
        // With no FIRST_TIME_LAUNCH flag saved, Next leads to onboarding and finishes the splash.
        next(splash).performClick()
        assertEquals(OnboardingActivity::class.java.name, started().component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchGoesToPermissionWithoutAccessElseHome() {
        // Once FIRST_TIME_LAUNCH is "true", the route depends only on whether all-files access is
        // granted.
        prefs().putString("FIRST_TIME_LAUNCH", "true").commit()
        shadowOf(app).denyPermissions(access)
        next(splash()).performClick()
        assertEquals(PermissionActivity::class.java.name, started().component!!.className)
        shadowOf(app).grantPermissions(access)
        next(splash()).performClick()
        assertEquals(HomeMainActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun savedDarkModeIsApplied() {
        // Starting only the splash must apply the saved flag to the global mode.
        prefs().putString("IS_DARK_MODE", "true").commit()
        splash()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        prefs().putString("IS_DARK_MODE", "false").commit()
        splash()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun firstLaunchWalksOnboardingAndPermissionToHome() {
        shadowOf(app).denyPermissions(access)
        next(splash()).performClick()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started()).setup().get()
        // The idle call lets the page change run before the second page's button is pressed.
        onboarding.findViewById<View>(R.id.mbtn_next1).performClick()
        idle()
        onboarding.findViewById<View>(R.id.btn_next2).performClick()
        assertTrue(onboarding.isFinishing)
        val ask = started()
        assertEquals(PermissionActivity::class.java.name, ask.component!!.className)
        val permission = Robolectric.buildActivity(PermissionActivity::class.java, ask).setup().get()
        // Accept opens the system's all-files access settings, not a runtime permission dialog.
        permission.findViewById<View>(R.id.btn_accept).performClick()
        val settings = started()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        shadowOf(app).grantPermissions(access)
        // The result code is RESULT_CANCELED, yet home must still open, because the granted
        // permission decides the route, not the settings screen's result.
        shadowOf(permission).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertEquals(HomeMainActivity::class.java.name, started().component!!.className)
        assertTrue(permission.isFinishing)
    }
}
