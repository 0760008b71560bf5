/*
 * Builds the Koin ViewModelOwner from the given callbacks: the hard cast requires a
 * ViewModelStoreOwner and throws ClassCastException otherwise, while saved state is attached only
 * when the object is also a SavedStateRegistryOwner.
 */
package com.example.zipextractordemo.ui.home.activity

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class VideoFilesActivityViewModelOwnerProducer(private val callbacks: ComponentCallbacks) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(callbacks as ViewModelStoreOwner, callbacks as? SavedStateRegistryOwner)
    }
}
