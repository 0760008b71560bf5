/*
 * Reads every external video entry from MediaStore, newest first by DATE_ADDED. Each row becomes a
 * VideosModel with a content URI, a file path and its duration as text. The list is filled locally
 * and posted once to allVideosSongs after the cursor closes, so observers never see a partial
 * list.
 */
package com.example.zipextractordemo.ui.home.viewModels

import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.example.zipextractordemo.model.VideosModel

class VideosViewModel(application: Application) : AndroidViewModel(application) {

    val allVideosSongs = MutableLiveData<List<VideosModel>>()

    fun getAllVideos() {
        val videos = ArrayList<VideosModel>()
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION
        )
        // The query returns null when it cannot run. The use block and loop are then skipped, and
        // an empty list is still posted.
        getApplication<Application>().contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Video.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            while (cursor.moveToNext()) {
                // Appends the row id to the external video URI; an id of 42, for example, gives
                // that URI ending in /42.
                val uri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn)
                )
                videos.add(
                    VideosModel(
                        name = cursor.getString(nameColumn) ?: "",
                        realPath = cursor.getString(dataColumn) ?: "",
                        isVideo = true,
                        uri = uri.toString(),
                        duration = cursor.getLong(durationColumn).toString()
                    )
                )
            }
        }
        // postValue lets getAllVideos run on a background thread, which suits the blocking query
        // above.
        allVideosSongs.postValue(videos)
    }
}
