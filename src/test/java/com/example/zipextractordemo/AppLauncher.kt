/*
 * Boots the app from its manifest's launcher activity on a prepared device, lets seven seconds of
 * main-looper time pass, then prints the activity's class, any activity it started, and every
 * visible non-blank text. Finally it draws the window into a PNG file under the working directory.
 */
package com.example.zipextractordemo

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.time.Duration

/**
 * The start: runs the app on Robolectric's device from its manifest's launcher activity and prints the screen it
 * ends on. Not part of the test run: `mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        // The device's part: a few files on storage, storage figures, all-files access.
        val storage = Environment.getExternalStorageDirectory()
        // Seed files give the app's file screens something to list: one text file and one
        // 2048-byte audio file.
        File(storage, "Documents").mkdirs()
        File(storage, "Documents/notes.txt").writeText("notes")
        File(storage, "Music/song.mp3").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        // Storage figures for the data directory: 1000 blocks in total, 400 free and 400
        // available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400)
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)

        // Asks the package manager for the manifest's launcher intent; the !! fails at once if
        // there is none.
        val launcher = ApplicationProvider.getApplicationContext<android.app.Application>().packageManager
            .getLaunchIntentForPackage("com.example.zipextractordemo")!!
        // The activity class is loaded by name from that intent, so the launcher can change
        // without editing this code.
        val activity = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher
        ).setup().get()
        // Advancing the looper clock runs posts delayed by up to seven seconds, such as timers
        // that move to another screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))

        // nextStartedActivity takes the oldest started intent that has not yet been read, or null
        // if nothing was started.
        val shown = shadowOf(activity.application).nextStartedActivity?.component?.className
        println("Screen: ${activity.javaClass.name}" + (shown?.let { " (started $it)" } ?: ""))
        texts(activity.window.decorView).forEach { println("  $it") }

        val root = activity.window.decorView
        // coerceAtLeast(1) avoids the IllegalArgumentException createBitmap throws for a zero
        // width or height when the view was never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the process's working directory.
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // A view that is not visible hides its whole subtree, so its children are never visited.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // Children are walked depth-first in index order, so texts print in layout order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
