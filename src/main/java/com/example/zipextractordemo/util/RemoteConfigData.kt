/*
 * Keeps ad settings loaded from Firebase Remote Config, where they are stored as one JSON string
 * and parsed with Gson. loadRemoteConfig sets up the instance, fetches and activates, stores the
 * parsed value on success, then passes the current settings to an optional callback.
 */
package com.example.zipextractordemo.util

import android.app.Activity
import android.content.Context
import android.util.Log

import com.example.zipextractordemo.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

import java.util.concurrent.TimeUnit

object RemoteConfigData {
    /**
     * Holds defaults until a fetch succeeds; getRemoteConfig reads this field.
     */
    var remoteAdSettings=RemoteAdSettings()
    private var configLoaded = false

    private fun getInstance(context: Context): FirebaseRemoteConfig {
        // 3600 seconds, so fetches within an hour reuse cached values.
        val cacheExpiration = TimeUnit.HOURS.toSeconds(1)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheExpiration)
            .build()
        remoteConfig.apply {
            setConfigSettingsAsync(configSettings)
            // The default is the JSON of a fresh RemoteAdSettings, so the key still parses when
            // the server sets no value.
            setDefaultsAsync(
                mapOf(
                    context.getString(R.string.remote_ads_topic) to Gson().toJson(RemoteAdSettings())
                )
            )
        }
        return remoteConfig

    }

    fun loadRemoteConfig(context: Activity, listener: ((RemoteAdSettings) -> Unit)? = null) {
        val instance = getInstance(context)
        instance.fetchAndActivate().addOnCompleteListener(context) { task ->
            if (task.isSuccessful) {
                val remoteConfigData =
                    instance.getString(context.getString(R.string.remote_ads_topic))
                val remoteConfig =
                    Gson().fromJson(remoteConfigData, RemoteAdSettings::class.java)
                Log.e("RemoteConfig", "loadRemoteConfig: $remoteConfigData")
                remoteAdSettings=remoteConfig
                configLoaded = true
            }
            // Runs on failure too, passing the settings held before the fetch.
            listener?.invoke(getRemoteConfig())
        }
    }
}
