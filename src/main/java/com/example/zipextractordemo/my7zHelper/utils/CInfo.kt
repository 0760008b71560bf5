/*
 * A mutable holder with no logic. The Int options FormatIndex, Level, Dictionary and Order start
 * at -1, SolidBlockSize starts at 0, and every Boolean flag starts false.
 */
package com.example.zipextractordemo.my7zHelper.utils

/** Settings of an archive to create, handed to [com.example.zipextractordemo.Archive.createArchive]. */
class CInfo {
    var ArchiveName: String = ""
    var FormatIndex: Int = -1
    var Level: Int = -1
    var Dictionary: Int = -1
    var Order: Int = -1
    var OrderMode: Boolean = false
    var SolidIsSpecified: Boolean = false
    var SolidBlockSize: Long = 0
    var Method: String = ""
    var EncryptionMethod: String = ""
    var EncryptHeaders: Boolean = false
    var EncryptHeadersIsAllowed: Boolean = false
    var MultiThreadIsAllowed: Boolean = false
    var Password: String = ""
}
