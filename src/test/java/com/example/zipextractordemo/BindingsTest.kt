/*
 * Reflectively inflates every generated view-binding class found beside ActivityHomeMainBinding,
 * using a themed activity's inflater, and collects each failure with its cause, so one run reports
 * every broken layout.
 */
package com.example.zipextractordemo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.example.zipextractordemo.databinding.ActivityHomeMainBinding
import com.example.zipextractordemo.ui.home.activity.HelpActivtiy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every view-binding class finds its views, of the right types, in its layout under the app's theme. */
class BindingsTest : AppTest() {
    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(HelpActivtiy::class.java).setup().get()
        val pkg = ActivityHomeMainBinding::class.java.`package`.name
        // Lists the class files on disk beside the binding class. This needs the classes as a
        // directory, since a URI inside a jar does not convert to a File.
        val names = File(ActivityHomeMainBinding::class.java.getResource("ActivityHomeMainBinding.class")!!.toURI())
            .parentFile.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // Requiring at least 40 bindings stops the test from passing with nothing checked if the
        // listing finds the wrong folder.
        assertTrue(names.toString(), names.size >= 40)
        val failures = names.mapNotNull { name ->
            val inflate = Class.forName("$pkg.$name").getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            try {
                // The method is static, so the receiver is null. With attachToParent false, the
                // layout is inflated without being added to the FrameLayout.
                inflate.invoke(null, activity.layoutInflater, FrameLayout(activity), false)
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.cause}"
            }
        }
        // Comparing against an empty list prints every failure in the assertion message.
        assertEquals(emptyList<String>(), failures)
    }
}
