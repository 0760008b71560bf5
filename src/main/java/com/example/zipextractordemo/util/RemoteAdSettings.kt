/*
 * Groups one RemoteAdDetails per ad placement, each read from its own JSON key, so a whole ad
 * settings object can be parsed in one pass. Every property defaults to a fresh RemoteAdDetails
 * whose value is 0.
 */
package com.example.zipextractordemo.util

import com.google.gson.annotations.SerializedName

data class RemoteAdSettings(
    @SerializedName("admob_app_open_id")
    val admob_app_open_id: RemoteAdDetails= RemoteAdDetails(),

    @SerializedName("admob_banner_id")
    val admob_banner_id: RemoteAdDetails= RemoteAdDetails(),


    @SerializedName("inter_id")
    val inter_id: RemoteAdDetails= RemoteAdDetails(),

    @SerializedName("native_ad_splash_id")
    val native_ad_splash_id: RemoteAdDetails= RemoteAdDetails(),

    @SerializedName("native_ad_home_main_id")
    val native_ad_home_main_id: RemoteAdDetails= RemoteAdDetails(),

    @SerializedName("native_ad_home_id")
    val native_ad_home_id: RemoteAdDetails= RemoteAdDetails(),

    @SerializedName("native_ad_video_id")
    val native_ad_video_id: RemoteAdDetails= RemoteAdDetails(),

    @SerializedName("native_ad_zip_id")
    val native_ad_zip_id: RemoteAdDetails= RemoteAdDetails(),

    @SerializedName("native_ad_document_id")
    val native_ad_document_id: RemoteAdDetails= RemoteAdDetails(),


    @SerializedName("native_ad_images_id")
    val native_ad_images_id: RemoteAdDetails= RemoteAdDetails(),

    @SerializedName("native_ad_apk_id")
    val native_ad_apk_id: RemoteAdDetails= RemoteAdDetails(),

    @SerializedName("native_ad_downloads_id")
    val native_ad_downloads_id: RemoteAdDetails= RemoteAdDetails(),


    @SerializedName("native_ad_filemanager_id")
    val native_ad_filemanager_id: RemoteAdDetails= RemoteAdDetails(),

    @SerializedName("native_ad_extracted_id")
    val native_ad_extracted_id: RemoteAdDetails= RemoteAdDetails(),

    @SerializedName("native_ad_archived_id")
    val native_ad_archived_id: RemoteAdDetails= RemoteAdDetails(),

    @SerializedName("native_ad_help_id")
    val native_ad_help_id: RemoteAdDetails= RemoteAdDetails(),


    @SerializedName("native_ad_exit_id")
    val native_ad_exit_id: RemoteAdDetails= RemoteAdDetails(),

    @SerializedName("native_ad_audio_id")
    val native_ad_audio_id: RemoteAdDetails= RemoteAdDetails(),


    )
