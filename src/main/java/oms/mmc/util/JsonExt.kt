/*
 * Top-level helpers that parse JSON text with parseJsonObject and read one key, falling back to
 * the caller's default. jsonInt and optInt are other names for getJsonInt.
 */
package oms.mmc.util

import org.json.JSONObject

/**
 * JSON 文本取值：文本无法解析、键不存在或类型不符时返回默认值。
 */
fun parseJsonObject(json: String?): JSONObject? {
    // Null or empty text returns null without an attempt to parse; invalid text is caught below.
    if (json.isNullOrEmpty()) return null
    return try {
        JSONObject(json)
    } catch (e: Exception) {
        null
    }
}

fun String?.getJsonInt(key: String, default: Int): Int {
    val json = parseJsonObject(this) ?: return default
    // optInt also converts a numeric string, so {"n":"5"} gives 5 while {"n":"x"} gives the
    // default.
    return json.optInt(key, default)
}

fun String?.jsonInt(key: String, default: Int): Int = getJsonInt(key, default)

fun String?.optInt(key: String, default: Int): Int = getJsonInt(key, default)

fun getJsonString(json: String?, key: String, default: String): String {
    val obj = parseJsonObject(json) ?: return default
    return obj.optString(key, default)
}

/** Boolean value of a key in JSON text. */
fun getJsonBoolean(json: String?, key: String, default: Boolean): Boolean {
    val obj = parseJsonObject(json) ?: return default
    return obj.optBoolean(key, default)
}
