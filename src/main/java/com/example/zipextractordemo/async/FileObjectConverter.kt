/*
 * Turns a list of java.io.File into MyFile models, one per input, in the same order. Each model
 * gets the name, the absolute path, a formatted modification time and the length. Directories get
 * a folder type, a folder icon and a child count; other files get a type and an icon chosen from
 * their lowercase extension.
 */
package com.example.zipextractordemo.async

import android.text.format.DateFormat
import com.example.zipextractordemo.R
import com.example.zipextractordemo.model.MyFile
import com.example.zipextractordemo.util.constant.Constants
import java.io.File
import java.util.Date
import java.util.Locale

class FileObjectConverter {

    fun convertFilesToMyFiles(files: List<File>): ArrayList<MyFile> {
        val myFiles = ArrayList<MyFile>()
        for (file in files) {
            val myFile = MyFile(
                isFolder = file.isDirectory,
                name = file.name,
                path = file.absolutePath,
                date = DateFormat.format("yyyy-MM-dd HH:mm", Date(file.lastModified())),
                size = file.length()
            )
            if (file.isDirectory) {
                myFile.type = Constants.FILE_TYPE_DIRECTORY
                myFile.icon = R.drawable.ic_folder
                // Counts direct children only. When listFiles returns null, as it does for an
                // unreadable directory, the ZERO_SUB_FILES constant is used instead.
                myFile.subFilesCount = file.listFiles()?.size ?: Constants.ZERO_SUB_FILES
            } else {
                // The extension is the text after the last dot. So PHOTO.JPG gives jpg and becomes
                // an image, data.tar.gz gives gz and falls to unknown, and a name with no dot
                // gives an empty extension and also falls to unknown.
                setTypeAndIcon(myFile, file.extension.lowercase(Locale.getDefault()))
                myFile.subFilesCount = Constants.CAN_NOT_HAVE_SUB_FILE
            }
            myFiles.add(myFile)
        }
        return myFiles
    }

    private fun setTypeAndIcon(myFile: MyFile, extension: String) {
        when (extension) {
            "mp3", "mpeg3", "x-mpeg-3", "mpeg", "wav", "m4a", "aac", "ogg" -> {
                myFile.type = Constants.FILE_TYPE_AUDIO
                myFile.icon = R.drawable.ic_audio_row
            }
            "jpg", "jpeg", "png", "gif", "webp", "bmp" -> {
                myFile.type = Constants.FILE_TYPE_IMAGE
                myFile.icon = R.drawable.ic_images
            }
            "mp4", "mkv", "3gp", "avi", "webm", "mov" -> {
                myFile.type = Constants.FILE_TYPE_VIDEO
                myFile.icon = R.drawable.ic_videos
            }
            "pdf" -> {
                myFile.type = Constants.FILE_TYPE_DOCUMENT
                myFile.icon = R.drawable.ic_pdf
            }
            "doc", "docx", "docs", "docm", "dot", "dotm", "dotx" -> {
                myFile.type = Constants.FILE_TYPE_DOCUMENT
                myFile.icon = R.drawable.ic_word
            }
            "xls", "xlsx" -> {
                myFile.type = Constants.FILE_TYPE_DOCUMENT
                myFile.icon = R.drawable.ic_excel
            }
            "txt", "xml" -> {
                myFile.type = Constants.FILE_TYPE_TEXT
                myFile.icon = R.drawable.ic_text
            }
            "apk" -> {
                myFile.type = Constants.FILE_TYPE_APK
                myFile.icon = R.drawable.ic_row_apk
            }
            "zip", "7z", "tar" -> {
                myFile.type = Constants.FILE_TYPE_ZIPPED
                myFile.icon = R.drawable.ic_row_zip
            }
            else -> {
                myFile.type = Constants.FILE_TYPE_UNKNOWN
                myFile.icon = R.drawable.rep_ic_unknown_file
            }
        }
    }
}
