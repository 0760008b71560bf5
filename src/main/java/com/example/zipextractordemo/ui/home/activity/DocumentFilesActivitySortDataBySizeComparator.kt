/*
 * Ascending by the natural order of size through compareValues, so sorting with it lists the
 * smallest file first.
 */
package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.model.MyFile

/**
 * Orders files by size.
 */
class DocumentFilesActivitySortDataBySizeComparator : Comparator<MyFile> {
    override fun compare(o1: MyFile, o2: MyFile): Int =
        compareValues(o1.size, o2.size)
}
