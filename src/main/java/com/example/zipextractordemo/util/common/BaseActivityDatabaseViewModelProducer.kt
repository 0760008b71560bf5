/*
 * Fetches the DatabaseViewModel through Koin each time it is invoked, forwarding the qualifier,
 * owner factory and optional parameters, so it can act as the producer for a lazily created view
 * model.
 */
package com.example.zipextractordemo.util.common

import android.content.ComponentCallbacks
import com.example.zipextractordemo.ui.home.viewModels.DatabaseViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BaseActivityDatabaseViewModelProducer(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?
    ,private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> DatabaseViewModel {
    override fun invoke(): DatabaseViewModel {
        // The three arguments are passed by position, so their order here must follow
        // getViewModel's parameter order.
        return callbacks.getViewModel<DatabaseViewModel>(
            qualifier,owner,parameters
        )
    }
}
