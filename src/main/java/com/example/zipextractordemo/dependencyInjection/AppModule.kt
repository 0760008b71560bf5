/*
 * Declares the Koin object graph. The database and the storage navigation controller are single
 * instances built from the Android context. DatabaseViewModel receives that shared database
 * through get(), and VideosViewModel receives the application.
 */
package com.example.zipextractordemo.dependencyInjection

import com.example.zipextractordemo.model.MyAppDataBase
import com.example.zipextractordemo.ui.home.viewModels.DatabaseViewModel
import com.example.zipextractordemo.ui.home.viewModels.VideosViewModel
import com.example.zipextractordemo.util.filemanager.StorageNavigationController
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {

    val getModule = module {
        single { MyAppDataBase(androidContext()) }
        single { StorageNavigationController(androidContext()) }
        viewModel { DatabaseViewModel(get()) }
        viewModel { VideosViewModel(androidApplication()) }
    }
}
