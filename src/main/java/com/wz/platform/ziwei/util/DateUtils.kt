/*
 * Formats a Calendar as yyyyMMddHHmm with the US locale, so the digits stay ASCII whatever the
 * device language.
 */
package com.wz.platform.ziwei.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 紫微运势请求所用的日期格式（与出生时间同为 yyyyMMddHHmm）
 */
object DateUtils {

    fun formatDate(calendar: Calendar): String =
        SimpleDateFormat("yyyyMMddHHmm", Locale.US).format(calendar.time)
}
