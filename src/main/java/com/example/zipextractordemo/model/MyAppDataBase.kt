/*
 * Process-wide Room database for the History entity, built once on first use and shared afterwards
 * through the companion's invoke operator, so callers write MyAppDataBase(context).
 */
package com.example.zipextractordemo.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [History::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class MyAppDataBase : RoomDatabase() {

    abstract fun getAppData(): DatabaseDao

    companion object {
        /**
         * Volatile lets other threads see a newly built instance before they reach the lock.
         */
        @Volatile
        private var instance: MyAppDataBase? = null
        private val LOCK = Any()

        /**
         * The second null check inside the lock stops two threads that both saw null from each
         * building a database.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also {
                instance = it
            }
        }

        private fun buildDatabase(context: Context): MyAppDataBase {

            // Using the application context avoids holding onto an Activity, a version change
            // drops existing data, and queries may run on the main thread.
            return Room.databaseBuilder(
                context.applicationContext,
                MyAppDataBase::class.java,
                "zip_unzip_database"
            ).fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }


    }
}
