/*
 * Holds app-wide settings: folder names, integer file-type codes, sub-file count markers,
 * compression option keys and preference key strings, plus two mutable values.
 */
package com.example.zipextractordemo.util.constant

object Constants {

    const val ROOT_FOLDER_NAME = "Lite7zZip"
    const val ARCHIVED_PATH = "Archived"
    const val UNZIPPED_PATH = "Unzipped"

    // File Types
    const val FILE_TYPE_AUDIO = 1001
    /**
     * Each file-type code is a distinct integer, so codes can be compared or used as keys without
     * clashing.
     */
    const val FILE_TYPE_DOCUMENT = 2001
    const val FILE_TYPE_TEXT = 3001
    const val FILE_TYPE_IMAGE = 4001
    const val FILE_TYPE_VIDEO = 5001
    const val FILE_TYPE_UNKNOWN = 6001
    const val FILE_TYPE_DIRECTORY = 7001
    const val FILE_TYPE_APK = 8001
    const val FILE_TYPE_ZIPPED = 9001
    const val FILE_TYPE_EXTRACTED = 10001
    const val FILE_TYPE_DOWNLOAD = 11001

    // Common Constants
    const val ZERO_SUB_FILES = 0
    /**
     * A negative value cannot be a real sub-file count, so it marks entries that hold none.
     */
    const val CAN_NOT_HAVE_SUB_FILE = -1
    /**
     * This is mutable state on a singleton, shared by every caller, unlike the compile-time
     * constants around it.
     */
    var selctedOption = ""

    // 7z compression
    const val OPTION_TAR = "optionTar"
    const val OPTION_ZIP = "optionZip"
    const val OPTION_7ZIP = "option7z"

    // Shared prefrance
  const val  FIRST_TIME_LAUNCH="FIRST_TIME_LAUNCH"

    //SharedPres for darkmode
    const  val IS_DARK_MODE="IS_DARK_MODE"

    // SharedPres for the rating
    var israting="israting"

}
