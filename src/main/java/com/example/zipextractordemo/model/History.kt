/*
 * Room entity mapping each row of the history table.
 */
package com.example.zipextractordemo.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history")
data class History(
    @PrimaryKey(autoGenerate = true)
    var id:Int=0,
    var name:String="",
    var path:String=""
)
