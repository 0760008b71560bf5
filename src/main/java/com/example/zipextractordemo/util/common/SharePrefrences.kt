/*
 * Stores and reads string and boolean values in the private "Cache" preferences file, opening it
 * from the given Context on every call. The string methods also keep the last opened file and
 * editor in shared fields.
 */
package com.example.zipextractordemo.util.common

import android.content.Context
import android.content.SharedPreferences

object SharePrefrences {
    var sharedPreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor?=null
   var isUser="isUser"

    fun putKey(context:Context,key: String?, values: String?): String? {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        editor = sharedPreferences?.edit()
        editor?.putString(key, values)
        // commit() writes to disk before returning, so a later getKey sees the value; the key
        // passed in is returned unchanged.
        editor?.commit()
        return key
    }

    fun getKey(contextGetKey: Context,key: String?): String? {
        sharedPreferences = contextGetKey.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        return sharedPreferences?.getString(key, "")
    }

    fun deleteAllSharedPrefs(context: Context) {
        sharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        // Removes every key in "Cache", including booleans from putBoolean, since all methods
        // share that file.
        sharedPreferences!!.edit().clear().commit()
    }

    fun putBoolean(context: Context,key: String, value: Boolean) {
        val prefs: SharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putBoolean(key, value)
        // apply() writes in the background and returns at once, unlike the commit() used by
        // putKey.
        editor.apply()
    }

    fun getBoolean(context: Context,key: String, defaultValue: Boolean = false): Boolean {
        val prefs: SharedPreferences = context.getSharedPreferences("Cache", Context.MODE_PRIVATE)
         return prefs.getBoolean(key, defaultValue)
    }

}
