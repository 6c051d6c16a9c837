package com.velviria.bountycommunity.bazi.util

/**
 * 用分隔符把列表各项连成一个字符串
 */
fun <T> List<T>.joinBy(separator: String): String = joinToString(separator)
