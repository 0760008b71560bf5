/*
 * Stand-in for com.example.zipextractordemo.Archive. On a device this class is the JNI face of the native 7-Zip
 * library (p7zip), which cannot be had here. This replacement does the same work with Apache Commons Compress
 * (7z and tar) and org.tukaani:xz (LZMA, LZMA2): createArchive writes a tar when the archive name ends in .tar and
 * a 7z otherwise, with the method, level and dictionary given; a password given for a 7z encrypts its content
 * (AES-256, as 7-Zip does) but not its headers, since Commons Compress cannot encrypt 7z headers. extract unpacks
 * a 7z (with or without a password) or a tar into a folder.
 */
package com.example.zipextractordemo

import com.example.zipextractordemo.my7zHelper.listeners.UpdateCallback
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.apache.commons.compress.PasswordRequiredException
import org.apache.commons.compress.archivers.sevenz.SevenZFile
import org.apache.commons.compress.archivers.sevenz.SevenZMethod
import org.apache.commons.compress.archivers.sevenz.SevenZMethodConfiguration
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream
import org.tukaani.xz.LZMA2Options

class Archive {

    companion object {
        const val OK = 0
        const val ERROR = 2
        const val WRONG_PASSWORD = 10
    }

    /** Returns 0 on success, the callback's break code when it stops the work, [ERROR] on failure. */
    @Suppress("UNUSED_PARAMETER")
    fun createArchive(
        archiveName: String,
        files: Array<String>,
        length: Int,
        level: Int,
        dictionary: Int,
        wordSize: Int,
        orderMode: Boolean,
        solidIsSpecified: Boolean,
        solidBlockSize: Long,
        method: String,
        encryptionMethod: String,
        formatIndex: Int,
        encryptHeaders: Boolean,
        encryptHeadersIsAllowed: Boolean,
        password: String,
        multiThreadIsAllowed: Boolean,
        callback: UpdateCallback
    ): Int {
        // Only the name's suffix, the method, level, dictionary and password shape the result.
        // Word size, order mode, solid settings, encryption method, format index, header
        // encryption and multithreading are accepted and ignored, whereas the 7-Zip engine this
        // class stands in for applies such settings.
        val out = File(archiveName)
        val entries = ArrayList<Pair<File, String>>()
        for (i in 0 until length) {
            collect(File(files[i]), File(files[i]).name, entries)
        }
        callback.startArchive(archiveName, false)
        callback.setNumFiles(entries.size.toLong())
        val total = entries.sumOf { if (it.first.isFile) it.first.length() else 0L }
        callback.setTotal(total)
        val result = try {
            if (archiveName.endsWith(".tar", true)) {
                TarArchiveOutputStream(FileOutputStream(out)).use { tar ->
                    tar.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX)
                    tar.setBigNumberMode(TarArchiveOutputStream.BIGNUMBER_POSIX)
                    writeEntries(entries, callback, { f, n -> tar.putArchiveEntry(TarArchiveEntry(f, n)) }, tar::write, tar::closeArchiveEntry)
                }
            } else {
                val m = SevenZMethod.values().firstOrNull { it.name.equals(method, true) } ?: SevenZMethod.LZMA2
                val options = if (m == SevenZMethod.LZMA || m == SevenZMethod.LZMA2) {
                    LZMA2Options(if (level in 0..9) level else LZMA2Options.PRESET_DEFAULT).apply {
                        if (dictionary > 0) dictSize = dictionary
                    }
                } else null
                val sevenZ = if (password.isEmpty()) SevenZOutputFile(out) else SevenZOutputFile(out, password.toCharArray())
                sevenZ.use { z ->
                    z.setContentMethods(listOf(SevenZMethodConfiguration(m, options)))
                    writeEntries(entries, callback, { f, n -> z.putArchiveEntry(z.createArchiveEntry(f, n)) }, z::write, z::closeArchiveEntry)
                }
            }
        } catch (e: Exception) {
            callback.addErrorMessage(e.message)
            ERROR
        }
        if (result == OK) {
            callback.setRatioInfo(total, out.length())
        } else {
            out.delete()
        }
        return result
    }

    /** Returns [OK], [WRONG_PASSWORD] when a 7z needs a password that is missing or wrong, else [ERROR]. */
    fun extract(archivePath: String, outputPath: String, password: String?): Int {
        val outDir = File(outputPath).canonicalFile
        return try {
            if (archivePath.endsWith(".tar", true)) {
                TarArchiveInputStream(BufferedInputStream(FileInputStream(archivePath))).use { tar ->
                    while (true) {
                        val entry = tar.nextEntry ?: break
                        save(outDir, entry.name, entry.isDirectory, tar::read)
                    }
                }
            } else {
                val builder = SevenZFile.builder().setFile(archivePath)
                if (password != null) builder.setPassword(password)
                builder.get().use { z ->
                    while (true) {
                        val entry = z.nextEntry ?: break
                        save(outDir, entry.name, entry.isDirectory, z::read)
                    }
                }
            }
            OK
        } catch (e: PasswordRequiredException) {
            WRONG_PASSWORD
        } catch (e: Exception) {
            if (password != null && isEncrypted(archivePath)) WRONG_PASSWORD else ERROR
        }
    }

    private fun collect(file: File, name: String, into: MutableList<Pair<File, String>>) {
        into.add(file to name)
        file.listFiles()?.forEach { collect(it, name + "/" + it.name, into) }
    }

    private fun writeEntries(
        entries: List<Pair<File, String>>,
        callback: UpdateCallback,
        begin: (File, String) -> Unit,
        write: (ByteArray, Int, Int) -> Unit,
        end: () -> Unit
    ): Int {
        val buffer = ByteArray(65536)
        var done = 0L
        for ((file, name) in entries) {
            val stop = callback.checkBreak()
            if (stop != 0L) return stop.toInt()
            callback.getStream(name, false)
            begin(file, name)
            if (file.isFile) {
                FileInputStream(file).use { input ->
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        write(buffer, 0, n)
                        done += n
                        callback.setCompleted(done)
                    }
                }
            }
            end()
            callback.setOperationResult(0)
        }
        return OK
    }

    private fun save(outDir: File, name: String, isDirectory: Boolean, read: (ByteArray) -> Int) {
        val target = File(outDir, name).canonicalFile
        if (!target.path.startsWith(outDir.path + File.separator)) return
        if (isDirectory) {
            target.mkdirs()
            return
        }
        target.parentFile?.mkdirs()
        FileOutputStream(target).use { out ->
            val buffer = ByteArray(65536)
            while (true) {
                val n = read(buffer)
                if (n < 0) break
                out.write(buffer, 0, n)
            }
        }
    }

    private fun isEncrypted(archivePath: String): Boolean = try {
        SevenZFile.builder().setFile(archivePath).get().use { z ->
            generateSequence { z.nextEntry }.any { e -> e.contentMethods?.any { it.method == SevenZMethod.AES256SHA256 } == true }
        }
    } catch (e: PasswordRequiredException) {
        true
    } catch (e: Exception) {
        false
    }
}
