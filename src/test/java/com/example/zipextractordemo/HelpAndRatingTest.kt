/*
 * Drives the help screen, the rating sheet that back on home shows, and the toolbar's dark and
 * light buttons through Robolectric. Outcomes are read from the next started intent, the latest
 * dialog or toast, and the "Cache" preferences. Each screen reached by a click is built from the
 * intent that click recorded. Night mode is reset to follow-system after every test because
 * AppCompatDelegate keeps it for the whole process.
 */
package com.example.zipextractordemo

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.example.zipextractordemo.ui.home.activity.HelpActivtiy
import com.example.zipextractordemo.ui.home.activity.HomeMainActivity
import com.example.zipextractordemo.ui.ratting.RattingDailog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The help screen, the rating sheet and the home screen's dark / light switch. */
class HelpAndRatingTest : AppTest() {
    @After
    fun systemMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    private fun home() = Robolectric.buildActivity(HomeMainActivity::class.java).setup().get()

    /**
     * Robolectric hands each recorded intent out once, oldest first, so every call moves on, and
     * null comes back once none are left.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    /**
     * Mode 0 is MODE_PRIVATE; the assertions expect the app's flags to live in this file.
     */
    private fun prefs() = app.getSharedPreferences("Cache", 0)

    @Test
    fun helpOpensFromHomeShowsItsContentAndGoesBack() {
        home().binding.toolbar.btnHelp.performClick()
        // The help activity is built from the intent the help button recorded, as the system would
        // start it.
        val help = Robolectric.buildActivity(HelpActivtiy::class.java, started()).setup().get()
        assertEquals("Help", help.bindig.toolbar.toolbarTitle.text.toString())
        // Every child of ll is cast to TextView, so any other kind of view placed there fails the
        // test.
        val texts = (0 until help.bindig.ll.childCount).map { (help.bindig.ll.getChildAt(it) as TextView).text.toString() }
        assertTrue(texts.toString(), texts.contains(help.getString(R.string.help_extract)))
        help.bindig.toolbar.btnBack.performClick()
        assertTrue(help.isFinishing)
    }

    @Test
    fun ratingSheetAsksForStarsThenMailsOrOpensTheStore() {
        val home = home()
        // Drains the intents fired while home started, so the next started() returns the mail
        // chooser and not a leftover.
        while (started() != null) Unit
        fun sheet(): Pair<RatingBar, View> {
            // Each back press is expected to show a fresh sheet, which is taken as the latest
            // dialog.
            home.onBackPressed()
            val sheet = ShadowDialog.getLatestDialog() as RattingDailog
            assertTrue(sheet.isShowing)
            return sheet.findViewById<RatingBar>(R.id.simpleRatingBar)!! to sheet.findViewById<View>(R.id.btnSumbit)!!
        }
        val (bar, submit) = sheet()
        // With no stars set, submit only toasts and starts nothing.
        submit.performClick()
        assertEquals("Kindly Rate Our Application", ShadowToast.getTextOfLatestToast())
        // Three stars go to mail: the chooser must wrap an ACTION_SEND, and the sheet must be
        // dismissed.
        bar.rating = 3f
        submit.performClick()
        val mail = started()
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        assertEquals(Intent.ACTION_SEND, mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        prefs().edit().clear().commit() // not rated on this install: back shows the sheet again
        val (bar5, submit5) = sheet()
        // Five stars go to the store's market: link for this package instead.
        bar5.rating = 5f
        submit5.performClick()
        val store = started()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
    }

    @Test
    fun darkModeSwitchSavesAndSetsTheNightMode() {
        val home = home()
        assertEquals(View.VISIBLE, home.binding.toolbar.btnDarkMode.visibility)
        home.binding.toolbar.btnDarkMode.performClick()
        // The flag is stored as the string "true" or "false", not as a boolean.
        assertEquals("true", prefs().getString("IS_DARK_MODE", ""))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A new home activity reads the saved flag and is expected to offer the light button in
        // place of the dark one.
        val dark = home()
        assertEquals(View.VISIBLE, dark.binding.toolbar.btnLightMode.visibility)
        dark.binding.toolbar.btnLightMode.performClick()
        assertEquals("false", prefs().getString("IS_DARK_MODE", ""))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
