package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.model.MyFile

/**
 * Orders files by the string form of their date.
 */
class DocumentFilesActivitySortDataByDateComparator : Comparator<MyFile> {
    /**
     * Text order equals time order only for fixed-width, year-first date text.
     */
    override fun compare(o1: MyFile, o2: MyFile): Int =
        compareValues(o1.date.toString(), o2.date.toString())
}
