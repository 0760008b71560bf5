/*
 * Lets Room store Date columns as epoch-millisecond Long values and read them back, with null
 * mapping to null.
 */
package com.example.zipextractordemo.model

import androidx.room.TypeConverter
import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
