/*
 * Mutable model of a media item, where isVideo is fixed at construction and the other fields can
 * change.
 */
package com.example.zipextractordemo.model

data class VideosModel(
    var name: String = "",
    var realPath: String = "",
    val isVideo: Boolean = false,
    var uri: String = "",
    var duration: String = "",
    var isSelected: Boolean = false
)
