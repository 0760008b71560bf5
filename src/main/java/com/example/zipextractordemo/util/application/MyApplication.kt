/*
 * At process start, constructs OpenApp with this application, then starts Koin with error-level
 * logging, the application context and AppModule's module.
 */
package com.example.zipextractordemo.util.application

import android.app.Application

import com.example.zipextractordemo.ads.OpenApp
import com.example.zipextractordemo.dependencyInjection.AppModule

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MyApplication :Application() {
    override fun onCreate() {
        super.onCreate()
        // Constructed before startKoin, so Koin is not yet running here.
        OpenApp(this)
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@MyApplication)
            modules(AppModule.getModule)
        }
    }
}
