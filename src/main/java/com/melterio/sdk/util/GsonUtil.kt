/*
 * Serializes any object to JSON with one shared Gson instance.
 */
package com.melterio.sdk.util

import com.google.gson.Gson

object GsonUtil {

    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String {
        return gson.toJson(any)
    }
}
