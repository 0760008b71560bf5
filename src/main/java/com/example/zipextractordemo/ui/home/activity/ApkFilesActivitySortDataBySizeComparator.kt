package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.model.MyFile

class ApkFilesActivitySortDataBySizeComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val s1 = (o1 as MyFile).size
        val s2 = (o2 as MyFile).size

        return compareValues(s1, s2)
    }

}
