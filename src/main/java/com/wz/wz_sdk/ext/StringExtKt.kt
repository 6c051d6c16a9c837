/*
 * Provides lenient lookups on a string holding a JSON object. Each lookup parses the string afresh
 * and returns the caller's default for empty text, malformed JSON or a missing key.
 */
package com.wz.wz_sdk.ext

import org.json.JSONObject

internal fun String.getJsonString(key:String, defaultValue:String = ""):String {
    return if (isEmpty()) defaultValue else try {
        JSONObject(this).optString(key, defaultValue)
    } catch (e: Exception) {
        defaultValue
    }
}

internal fun String.getJsonValue(key:String, defValue:Any? = null):Any? {
    return if (isEmpty()) defValue else try {
        JSONObject(this).opt(key)?: defValue
    } catch (e: Exception) {
        defValue
    }
}

internal fun String.getJsonDouble(key:String, defValue:Double):Double {
    return if (isEmpty()) defValue else try {
        JSONObject(this).optDouble(key, defValue)
    } catch (e: Exception) {
        defValue
    }
}
