/*
 * Every method but addErrorMessage returns a Long to whatever drives the archive update. An
 * implementation therefore answers each progress step, from scanning through per-item streams to
 * the final result, with a value.
 */
package com.example.zipextractordemo.my7zHelper.listeners

/** Progress of an archive being created by [com.example.zipextractordemo.Archive]. */
interface UpdateCallback {
    fun openCheckBreak(): Long
    fun checkBreak(): Long
    fun openSetCompleted(numFiles: Long, numBytes: Long): Long
    fun startArchive(name: String?, updating: Boolean): Long
    fun scanProgress(numFolders: Long, numFiles: Long, path: String?): Long
    fun setNumFiles(numFiles: Long): Long
    fun setTotal(total: Long): Long
    fun setCompleted(completeValue: Long): Long
    fun setRatioInfo(inSize: Long, outSize: Long): Long
    fun getStream(name: String, isAnti: Boolean): Long
    fun setOperationResult(operationResult: Long): Long
    fun addErrorMessage(message: String?)
}
