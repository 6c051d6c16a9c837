/*
 * Parses JSON arrays into typed lists with one shared Gson instance, returning an empty list
 * instead of null or an exception.
 */
package com.wz.platform.base.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson 转换。
 */
object GsonUtil {

    private val gson = Gson()

    /**
     * JSON 数组文本转为 clazz 元素的列表；文本为空或无法解析时为空列表。
     */
    @JvmStatic
    fun <T> jsonToList(json: String?, clazz: Class<T>): List<T> {
        if (json.isNullOrEmpty()) return emptyList()
        // Builds List<clazz> at runtime because the type argument T alone is erased; for example
        // "[]" gives an empty list, and "{" fails, is caught, and also gives one.
        val type = TypeToken.getParameterized(List::class.java, clazz).type
        return runCatching { gson.fromJson<List<T>>(json, type) }.getOrNull() ?: emptyList()
    }

    @JvmStatic
    fun <T> fromJsonList(json: String?, clazz: Class<T>): List<T> = jsonToList(json, clazz)
}
