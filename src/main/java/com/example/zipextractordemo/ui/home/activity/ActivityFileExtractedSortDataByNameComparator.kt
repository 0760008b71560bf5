/*
 * Orders files by name through compareValues, which ranks a null before any value.
 */
package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.model.MyFile

import java.util.Comparator

class ActivityFileExtractedSortDataByNameComparator : Comparator<MyFile> {
    override fun compare(o: MyFile, o1: MyFile) = compareValues(o.name, o1.name)
}
