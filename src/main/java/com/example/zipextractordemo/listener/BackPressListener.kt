/*
 * Contract for passing a back press on to whatever implements it.
 */
package com.example.zipextractordemo.listener

interface BackPressListener {
    fun onBackPressed()
}
