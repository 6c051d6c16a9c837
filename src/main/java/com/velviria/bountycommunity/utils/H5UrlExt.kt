/*
 * Appends key=value to a URL without encoding it: "a?x=1" becomes "a?x=1&k=v", and "a" becomes
 * "a?k=v".
 */
package com.velviria.bountycommunity.utils

/**
 * 向URL追加查询参数
 */
fun String.appendQueryParam(key: String, value: String): String {
    val sb = StringBuffer(this)
    sb.append(if (sb.contains("?")) "&" else "?")
        .append(key).append("=").append(value)
    return sb.toString()
}
