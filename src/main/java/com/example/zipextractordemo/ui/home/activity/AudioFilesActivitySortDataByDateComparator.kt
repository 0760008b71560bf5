/*
 * Orders files by the toString text of their dates, compared as strings rather than as date
 * values.
 */
package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.model.MyFile

class AudioFilesActivitySortDataByDateComparator : Comparator<MyFile> {

    override fun compare(o1: MyFile, o2: MyFile): Int {
        return compareValues(
            o1.date.toString(),
            o2.date.toString()
        )
    }
}
