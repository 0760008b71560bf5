/*
 * Writes text lines to files, unpacks ZIP archives into a folder and packs files into a ZIP, all
 * through companion functions that need no instance. extract streams each entry through one reused
 * buffer, and before writing it asks isInside whether the resolved target stays under the
 * destination. saveToFile and extract turn failures into log lines, and extract also into a false
 * result, whereas compress rethrows after deleting its partly written archive.
 */
package com.example.zipextractordemo.util.file

import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

class FileHelper {


    companion object {
        private val TAG = FileHelper::class.java.name.toString()
        /**
         * Appends data plus the platform line separator, creating the folders and file first; the
         * path is joined by plain string concatenation, so destinationPath must end with a
         * separator, e.g. "/sdcard/logs/" + "a.txt".
         */
        fun saveToFile(destinationPath: String, data: String, fileName: String) {
            try {
                File(destinationPath).mkdirs()
                val fp = File(destinationPath + fileName)
                if (!fp.exists()) {
                    fp.createNewFile()
                }
                FileOutputStream(fp, true).use { fileOutputStream ->
                    fileOutputStream.write(
                        (data + System.getProperty("line.separator")).toByteArray()
                    )
                }
            } catch (e: FileNotFoundException) {
                Log.d(TAG, e.toString())
            } catch (e: IOException) {
                Log.d(TAG, e.toString())
            }
        }

        private const val BUFFER_SIZE = 8192
        fun extract(
            sourceFile: String?,
            destinationFolder: String?
        ): Boolean {
                // Declared outside the try so both the catch and finally blocks can reach and
                // close the stream.
                var zis: ZipInputStream? = null
            try {

                var size: Int
                zis = ZipInputStream(
                    BufferedInputStream(FileInputStream(sourceFile))
                )
                val buffer = ByteArray(BUFFER_SIZE)
                // Canonical form resolves "..", "." and symlinks once, giving the fixed root every
                // entry is checked against.
                val baseDir = File(destinationFolder, "").canonicalFile
                var ze: ZipEntry?
                while (zis.nextEntry.also { ze = it } != null) {
                    Log.e(TAG, "unzip: zis is not null")
                    Log.e(TAG, "unzip: ze is not null")
                    val fileName = ze!!.name
                    Log.e(TAG, "unzip: fileName: $fileName")
                    // Drop the top-level folder of the entry path
                    val rootName = fileName.substring(fileName.indexOf("/") + 1)
                    // With no "/" indexOf gives -1, so the whole name is kept; "root/a/b.txt"
                    // becomes "a/b.txt", and a bare "root/" entry becomes "", which resolves to
                    // the destination folder itself.
                    val file = File(destinationFolder, rootName)
                    // Entries whose path climbs out, such as "../x", are skipped instead of
                    // failing the whole extraction.
                    if (!isInside(baseDir, file)) {
                        Log.e(TAG, "unzip: skipping entry outside destination: $fileName")
                        continue
                    }
                    val dir = if (ze!!.isDirectory) file else file.parentFile
                    // A directory entry creates itself and a file entry creates its parent; a
                    // failure throws, which the catch below turns into a false result.
                    if (!dir.isDirectory && !dir.mkdirs()) {
                        throw FileNotFoundException("Invalid path: " + dir.absolutePath)
                    }
                    if (ze!!.isDirectory) continue
                    Log.e(TAG, "unzip: parent: " + file.parent + ", file: " + file.absolutePath)
                    val fout = FileOutputStream(file)
                    try {
                        // read returns -1 at the end of the current entry, not of the archive, so
                        // only this entry's bytes are copied.
                        while (zis.read(buffer).also { size = it } != -1) {
                            fout.write(buffer, 0, size)
                        }
                    } finally {
                        fout.close()
                    }
                }
            } catch (e: java.lang.Exception) {
                Log.e(TAG, e.toString())
                return if(zis!=null){
                    try {
                        zis.close()
                        false
                    } catch (e: IOException) {
                        false
                    }
                }else
                    false

            } finally {
                if(zis!=null){
                    try {
                        zis.close()
                    } catch (e: IOException) {
                    }

                }

            }
         return  true
        }

        /**
         * Compares canonical paths; adding the separator to the prefix stops a sibling such as
         * "/out2/f" from passing as inside "/out", while the equality test accepts the base
         * itself.
         */
        private fun isInside(base: File, file: File): Boolean {
            val basePath = base.canonicalPath
            val filePath = file.canonicalPath
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            return filePath == basePath || filePath.startsWith(prefix)
        }


        @Throws(IOException::class)
        fun compress(files: ArrayList<String>, zipFile: String) {
            val dest: OutputStream = FileOutputStream(zipFile)
            val buffStream = BufferedOutputStream(dest)
            val out = ZipOutputStream(buffStream)
            try {
                val BUFFER = 6 * 1024
                var data: ByteArray
                for (i in files.indices) {
                    val fi = FileInputStream(files[i])
                    val origin = BufferedInputStream(fi, BUFFER)
                    try {
                        // Only the name after the last "/" is stored, so folders are flattened and
                        // two inputs sharing a file name give a duplicate entry, which
                        // ZipOutputStream rejects with a ZipException.
                        val entry = ZipEntry(
                            files[i]
                                .substring(files[i].lastIndexOf("/") + 1)
                        )
                        out.putNextEntry(entry)
                        data = ByteArray(BUFFER)
                        var count: Int
                        while (origin.read(data, 0, BUFFER).also { count = it } != -1) {
                            out.write(data, 0, count)
                        }
                    } finally {
                        origin.close()
                    }
                }
            } catch (e: Exception) {
                // Any failure is logged and the partial archive is deleted before the exception is
                // rethrown to the caller.
                Log.e(TAG, "compress: expception " + e.message)
                File(zipFile).delete()
                throw e
            } finally {
                out.close()
            }
        }
    }



}
