/*
 * Builds the solar dates of each lunar month's first day, from startMonth through 12 within
 * firstDay's lunar year.
 */
package com.wz.platform.ziwei.util

import java.util.Calendar
import oms.mmc.numerology.LunarCalendarConvert

/**
 * 流月列表：从农历 startMonth 月到十二月，每月初一的公历日期（同 firstDay 所在的农历年）
 */
fun getLiuYueMonthList(startMonth: Int, firstDay: Calendar): List<String> {
    val lunarYear = LunarCalendarConvert.solarToLunar(firstDay).lunarYear
    val list = ArrayList<String>()
    for (month in startMonth..12) {
        // A month the converter cannot map gives null and is skipped, so the list may be shorter.
        // A startMonth above 12 yields an empty list.
        val solar = LunarCalendarConvert.lunarToSolar(lunarYear, month, 1) ?: continue
        list.add(DateUtils.formatDate(solar))
    }
    return list
}
