package com.example.zipextractordemo.ui.home.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Completion handler: reloads the recent files list on the main thread. */
internal class HomeMainActivityShowConformDeleteDialogCompletion(
    private val activity: HomeMainActivity,
) : (Throwable?) -> Unit {

    /**
     * e is ignored, so the list reloads whether or not an error was passed; the reload always runs
     * on Main.
     */
    override fun invoke(e: Throwable?) {
        CoroutineScope(Dispatchers.Main).launch {
            activity.getRecentFiles()
        }
    }
}
