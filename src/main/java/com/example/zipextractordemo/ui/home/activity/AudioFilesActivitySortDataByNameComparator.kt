package com.example.zipextractordemo.ui.home.activity

import com.example.zipextractordemo.model.MyFile

class AudioFilesActivitySortDataByNameComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as MyFile).name, (o2 as MyFile).name)
    }
}
