/*
 * Holds one integer setting read from a JSON "value" key, defaulting to 0.
 */
package com.example.zipextractordemo.util

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(@SerializedName("value")
                                   val value: Int= 0)
