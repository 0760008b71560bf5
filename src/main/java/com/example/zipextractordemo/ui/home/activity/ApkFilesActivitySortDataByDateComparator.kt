package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.model.MyFile

class ApkFilesActivitySortDataByDateComparator : Comparator<MyFile> {

    // Dates are compared by their string form
    override fun compare(o1: MyFile, o2: MyFile): Int {
        // Text order equals time order only when every date's text has the same fixed-width
        // layout.
        return compareValues(o1.date.toString(), o2.date.toString())
    }

}
