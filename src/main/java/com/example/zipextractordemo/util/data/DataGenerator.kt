/*
 * Builds a fixed, ordered list of six file categories, each pairing a label with a drawable
 * resource and a number.
 */
package com.example.zipextractordemo.util.data

import com.example.zipextractordemo.R
import com.example.zipextractordemo.model.MyFileCategory

class DataGenerator {

    class MyFileCategories {
        /**
         * Filled by fillData during construction, so each MyFileCategories instance gets its own
         * new list, and changes to one list never reach another.
         */
        val myFileCategories: ArrayList<MyFileCategory> = fillData()

        private fun fillData(): ArrayList<MyFileCategory> {
            val fileCategories =
                ArrayList<MyFileCategory>()
            fileCategories.add(MyFileCategory("Documents", R.drawable.ic_documents, 2001))
            fileCategories.add(MyFileCategory("Images", R.drawable.ic_images, 4001))
            fileCategories.add(MyFileCategory("Videos", R.drawable.ic_videos, 5001))
            fileCategories.add(MyFileCategory("Music", R.drawable.ic_music, 1001))
            fileCategories.add(MyFileCategory("Apks", R.drawable.ic_apks, 8001))
            fileCategories.add(MyFileCategory("Downloads", R.drawable.ic_downloads, 11001))
            return fileCategories
        }
    }
}
