/*
 * Wraps Jetpack Navigation so callers navigate forward or back from any view inside a NavHost.
 */
package com.example.zipextractordemo.util.navigation

import android.view.View

import androidx.navigation.Navigation

object NavigationUtils {
    fun navigate(view: View, navigationId:Int){
        Navigation.findNavController(view).navigate(navigationId)
    }
    /**
     * Discards popBackStack's Boolean result, which is false when nothing was popped.
     */
    fun navigateBack(view: View){
        Navigation.findNavController(view).popBackStack()
    }
}
