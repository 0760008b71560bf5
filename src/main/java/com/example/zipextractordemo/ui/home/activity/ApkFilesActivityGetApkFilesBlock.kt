/*
 * A suspend block that shows the found APK files once loading ends, hiding progrssBar in both
 * cases. An empty list calls loadApksNative and shows lytNoFiles. A non-empty list calls
 * loadApksSmallNative and then submits the list to the adapter's differ.
 */
package com.example.zipextractordemo.ui.home.activity

import android.view.View

import com.example.zipextractordemo.model.MyFile

import kotlinx.coroutines.CoroutineScope

internal class ApkFilesActivityGetApkFilesBlock(
    private val distinct: List<MyFile>,
    private val activity: ApkFilesActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        when (distinct.size) {

            0 -> {

                activity.loadApksNative()
                activity.binding.progrssBar.visibility = View.GONE
                activity.binding.lytNoFiles.visibility = View.VISIBLE
            }

            else -> {
                activity.binding.progrssBar.visibility = View.GONE
                activity.loadApksSmallNative()
                activity.apk.differ.submitList(distinct)

            }

        }

    }
}
