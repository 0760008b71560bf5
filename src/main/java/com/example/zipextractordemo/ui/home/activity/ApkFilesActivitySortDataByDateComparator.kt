package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.model.MyFile

class ApkFilesActivitySortDataByDateComparator<T> : Comparator<T> {

    // Dates are compared by their string form
    override fun compare(o1: T, o2: T): Int {
        val s1 = (o1 as MyFile).date.toString()
        val s2 = (o2 as MyFile).date.toString()

        return compareValues(s1, s2)
    }

}
