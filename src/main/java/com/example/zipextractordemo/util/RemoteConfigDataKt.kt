/*
 * Exposes the settings held by RemoteConfigData through a top-level function.
 */
@file:JvmName("RemoteConfigDataKt")

package com.example.zipextractordemo.util

fun getRemoteConfig(): RemoteAdSettings {
    return RemoteConfigData.remoteAdSettings
}
