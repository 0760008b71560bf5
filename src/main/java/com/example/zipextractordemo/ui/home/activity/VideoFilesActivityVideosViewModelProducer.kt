/*
 * Resolves the VideosViewModel through Koin each time it is invoked, passing the qualifier, owner
 * factory and parameter factory through unchanged, so it can serve wherever a () -> ViewModel
 * producer is expected.
 */
package com.example.zipextractordemo.ui.home.activity

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import com.example.zipextractordemo.ui.home.viewModels.VideosViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

class VideoFilesActivityVideosViewModelProducer(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner lambda picks whose ViewModelStore holds the instance, so repeated calls with
        // the same owner give back the same view model rather than a new one.
        return callbacks.getViewModel(
            qualifier = qualifier,
            clazz = VideosViewModel::class,
            owner = owner,
            parameters = parameters
        )
    }
}
