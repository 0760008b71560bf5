/*
 * Mutable model of a listed file or folder, where type, icon and subFilesCount default to -2 until
 * they are filled in.
 */
package com.example.zipextractordemo.model

data class MyFile(
    var type: Int = -2,
    var icon: Int = -2,
    var isFolder: Boolean = false,
    var name: String = "",
    var path: String = "",
    var subFilesCount: Int = -2,
    var isSelected: Boolean = false,
    var date: CharSequence = "",
    var size: Long = 0
)
