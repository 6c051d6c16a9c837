/*
 * Counts whole calendar days between two Calendar values through the extension daysBetween. It
 * delegates to diffDays, which works on cloned copies, so the callers' objects are left unchanged.
 */
package com.wz.platform.home.util

import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DateCalculator {

    private val MILLIS_PER_DAY: Long = TimeUnit.DAYS.toMillis(1)

    fun Calendar.daysBetween(other: Calendar, absolute: Boolean = false): Int {
        return diffDays(this, other, absolute)
    }

    /**
     * 计算 [date1] 与 [date2] 之间的天数差值。
     *
     * - 返回 `date1 - date2`
     * - 自动忽略时间部分，仅比较日期
     * - 当 [absolute] 为 true 时，返回绝对值
     */
    private fun diffDays(date1: Calendar, date2: Calendar, absolute: Boolean): Int {
        val startDate = clearTime(date1.clone() as Calendar)
        val endDate = clearTime(date2.clone() as Calendar)

        // Adding each date's zone and DST offset makes a DST switch between the dates not cut a
        // day short; the integer division then truncates. For example, Mar 10 minus Mar 8 gives 2,
        // and the reverse gives -2 unless absolute.
        val diffMillis = (startDate.timeInMillis + startDate.get(Calendar.ZONE_OFFSET) + startDate.get(Calendar.DST_OFFSET)) -
            (endDate.timeInMillis + endDate.get(Calendar.ZONE_OFFSET) + endDate.get(Calendar.DST_OFFSET))
        val days = (diffMillis / MILLIS_PER_DAY).toInt()

        return if (absolute) abs(days) else days
    }

    /**
     * 将 Calendar 的时分秒毫秒统一清零
     */
    private fun clearTime(calendar: Calendar): Calendar {
        return calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

}
