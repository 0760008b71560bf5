package com.example.zipextractordemo

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/** Base of the app's tests: the device's part (storage figures, all-files access) and Koin stopped after each. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val storage: File get() = Environment.getExternalStorageDirectory()

    @Before
    fun device() {
        // 1000 blocks with 250 free and 250 available, so free space reads as a quarter.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // Environment.isExternalStorageManager() needs a storage volume, and Robolectric's app op allows by default:
        // MODE_DEFAULT leaves the answer to the permission above.
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT)
        // Static caches outlive a test: FileProvider's roots point into the last test's storage, and AppCompat's
        // night-mode changes would recreate the last tests' activities.
        clearStatic(FileProvider::class.java, "sCache")
        clearStatic(AppCompatDelegate::class.java, "sActivityDelegates")
    }

    /**
     * Fails with NoSuchFieldException if the field is missing. Caches that are neither maps nor
     * collections are left alone.
     */
    private fun clearStatic(owner: Class<*>, field: String) =
        when (val cache = owner.getDeclaredField(field).apply { isAccessible = true }.get(null)) {
            is MutableMap<*, *> -> cache.clear()
            is MutableCollection<*> -> cache.clear()
            else -> Unit
        }

    @After
    fun stopApp() {
        // Koin's context is global; stopping it lets the next test's app start it again.
        stopKoin()
    }

    /** A file on external storage with the given content. */
    fun file(path: String, text: String = path): File =
        File(storage, path).apply { parentFile!!.mkdirs(); writeText(text) }

    /** Picks [item] of the sort menu the toolbar's More button shows. */
    fun sort(more: View, item: Int) {
        more.performClick()
        // Needs the click to have shown a popup menu, and takes the most recent one.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (work the app does on background threads included). */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        // A wall-clock limit, not Robolectric time, because background threads run in real time.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The short sleep gives those threads time between looper runs.
            Thread.sleep(20)
        }
    }
}
