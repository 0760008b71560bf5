/*
 * Hides progrssBar, reveals rvApkFiles and submits distinct. Unlike the initial load, it shows the
 * list even when distinct is empty and never touches lytNoFiles.
 */
package com.example.zipextractordemo.ui.home.activity

import android.view.View

import com.example.zipextractordemo.model.MyFile

import kotlinx.coroutines.CoroutineScope

internal class ApkFilesActivityUpdateFilesListBlock(
    private val activity: ApkFilesActivity,
    private val distinct: List<MyFile>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        activity.binding.progrssBar.visibility = View.GONE
        activity.binding.rvApkFiles.visibility = View.VISIBLE
        activity.apk.differ.submitList(distinct)


    }
}
