/*
 * Room data-access contract for the history table: read every row, upsert one row, delete rows by
 * path, or clear the table.
 */
package com.example.zipextractordemo.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DatabaseDao {

    @Query("SELECT * FROM history")
    fun getAllHistory(): List<History>

    /**
     * With REPLACE, an insert that clashes with an existing key overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIntoHistory(item: History)

    /**
     * Returns how many rows were removed, so zero means no row had that path.
     */
    @Query("DELETE FROM history WHERE path =:filePath")
    fun deleteHistoryByPath(filePath: String):Int

    @Query("DELETE FROM history")
    fun deleteAllHistory()

}
