/*
 * Immutable descriptor pairing a category's display name and icon value with its code.
 */
package com.example.zipextractordemo.model

data class MyFileCategory(
    val categoryName: String,
    val categoryIcon: Int,
    val categoryCode: Int
)
