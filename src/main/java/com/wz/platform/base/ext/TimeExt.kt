/*
 * Date and time helpers built on SimpleDateFormat in the China locale and on Calendar in the
 * default time zone: parsing, formatting, same-day and day-gap checks, Chinese weekday labels,
 * two-hour period indexes and lunar date text through Lunar. formatParsedDate chains
 * parseDateOrNull into formatRelativeDay, which uses formatTimeAgo for gaps under a day and
 * formatDate otherwise. Resource-based labels need ContextProvider's app context.
 */
package com.wz.platform.base.ext

import android.text.TextUtils

import com.velviria.alg.lunar.Lunar

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import oms.mmc.R
import oms.mmc.fast.base.util.ContextProvider

fun getWeekdayName(weekday: Int): String {
    // weekday uses the Calendar constants (SUNDAY = 1 through SATURDAY = 7): Calendar.MONDAY gives
    // "星期一", and an unknown value gives just "星期".
    return weekday.formatWeekday("星期")
}

fun Calendar.daysBetween(otherTime: Calendar): Int {
    val weekdayStart = Calendar.getInstance()
    weekdayStart.clear()
    weekdayStart.set(Calendar.YEAR, this.get(Calendar.YEAR))
    weekdayStart.set(Calendar.MONTH, this.get(Calendar.MONTH))
    weekdayStart.set(Calendar.DAY_OF_MONTH, this.get(Calendar.DAY_OF_MONTH))
    val todayStart = Calendar.getInstance()
    todayStart.clear()
    todayStart.set(Calendar.YEAR, otherTime.get(Calendar.YEAR))
    todayStart.set(Calendar.MONTH, otherTime.get(Calendar.MONTH))
    todayStart.set(Calendar.DAY_OF_MONTH, otherTime.get(Calendar.DAY_OF_MONTH))
    // Adding the zone and DST offsets turns each local midnight into a wall-clock count, so a
    // daylight-saving shift does not drop a day. The result is the receiver minus the argument in
    // whole days, positive when the receiver is later: the 5th against the 3rd gives 2.
    val millisecondsBetween = (weekdayStart.timeInMillis + weekdayStart.get(Calendar.ZONE_OFFSET) + weekdayStart.get(Calendar.DST_OFFSET)) -
        (todayStart.timeInMillis + todayStart.get(Calendar.ZONE_OFFSET) + todayStart.get(Calendar.DST_OFFSET))
    val MILLISECONDS_PER_DAY = 24 * 60 * 60 * 1000
    return (millisecondsBetween / MILLISECONDS_PER_DAY).toInt()
}

fun String.parseDate(formatStr: String = "yyyyMMddHHmmss"): Date? {
    val sdf = SimpleDateFormat(formatStr, Locale.CHINA)
    return try {
        sdf.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        Date()
    }
}

fun Int.formatWeekday(prefix: String): String {
    val weekdayStr = when (this) {
        Calendar.MONDAY -> "一"
        Calendar.TUESDAY -> "二"
        Calendar.WEDNESDAY -> "三"
        Calendar.THURSDAY -> "四"
        Calendar.FRIDAY -> "五"
        Calendar.SATURDAY -> "六"
        Calendar.SUNDAY -> "日"
        else -> ""
    }
    return "$prefix$weekdayStr"
}

fun Lunar.formatLunarDate(withTime: Boolean): String {
    val context = ContextProvider.getInstance().getAppContext()
    val hour = this.solarHour
    // The year text takes its suffix from a string resource; the period text is added only when
    // withTime is true.
    val yearString = "${Lunar.getLunarYearString(this.lunarYear)}${context.getString(R.string.oms_mmc_year)}"
    val monthString = Lunar.getLunarMonthString(this.lunarMonth)
    val dayString = Lunar.getLunarDayString(this.lunarDay)
    val timeString = Lunar.getLunarTimeString(this.lunarTime, false)

    return if (withTime) {
        String.format("%s%s%s%s", yearString, monthString, dayString, timeString)
    } else {
        String.format("%s%s%s", yearString, monthString, dayString)
    }
}

fun Calendar.isSameDay(otherTime: Calendar): Boolean {
    // Only year, month and day are compared, each read in its own calendar's time zone.
    return this.get(Calendar.YEAR) == otherTime.get(Calendar.YEAR) &&
            this.get(Calendar.MONTH) == otherTime.get(Calendar.MONTH) &&
            this.get(Calendar.DAY_OF_MONTH) == otherTime.get(Calendar.DAY_OF_MONTH)
}

fun Date.formatDate(format: String?): String {
    try {
        return SimpleDateFormat(format, Locale.CHINA).format(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        return ""
    }
}

fun Calendar.getShichenIndex(): Int {
    // Hours 1–2 give 1, hours 13–14 give 7 and hour 0 gives 0; the formula would give 12 for hour
    // 23, which the special case maps to 11.
    val hour = get(Calendar.HOUR_OF_DAY)
    // 时辰序号按 (hour + 1) / 2 计算，23 点取 11
    return if (hour == 23) 11 else (hour + 1) / 2
}

fun Calendar.formatCalendar(format: String): String {
    val time = this.time
    return time.formatDate(format)
}

fun String.parseDateTime(): Date? {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    return try {
        // Any exception, not only ParseException, yields null.
        sdf.parse(this)
    } catch (e: Exception) {
        null
    }
}

fun String.formatParsedDate(pattern: String?): String? {
    try {
        if (!TextUtils.isEmpty(this)) {
            // Text that does not match pattern becomes null here, and formatRelativeDay turns null
            // into "".
            val date = this.parseDateOrNull(pattern)
            return date.formatRelativeDay()
        } else {
            return ""
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}

fun isSameDayMillis(time1: Long, time2: Long): Boolean {
    val cal1 = Calendar.getInstance()
    cal1.timeInMillis = time1
    val cal2 = Calendar.getInstance()
    cal2.timeInMillis = time2
    // Both millisecond values are read in the default time zone before the day fields are
    // compared.
    return cal1.isSameDay(cal2)
}

fun Calendar.getWeekdayIndex(): Int {
    // Monday (2) gives 0, Saturday (7) gives 5, and Sunday (1) wraps to 6.
    val day = get(Calendar.DAY_OF_WEEK)
    // 将周日为1的标准转换为周一为0的格式
    return if (day - 2 < 0) day - 2 + 7 else day - 2
}

fun String.parseDateOrNull(pattern: String?): Date? {
    return SimpleDateFormat(pattern, Locale.CHINA).let { sdf ->
        try {
            sdf.parse(this)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }
}

fun Date?.formatRelativeDay(): String? {
    try {
        if (this != null) {
            // 创建一个 Calendar 实例来表示这个日期
            val date = Calendar.getInstance()
            date.time = this

            // 获取当前时间
            val now = Calendar.getInstance()

            // 计算时间差（以毫秒为单位）
            val diffInMillis = now.timeInMillis - date.timeInMillis

            // 一天的毫秒数
            val oneDayInMillis = 1000 * 60 * 60 * 24

            // 计算两个日期之间的天数差
            val daysDifference = (diffInMillis / oneDayInMillis.toLong()).toInt()

            // 根据天数差返回相应的中文描述
            when (daysDifference) {
                // Days are whole 24-hour blocks, not calendar days: 9 hours ago gives 0 and goes
                // to formatTimeAgo even across midnight, 30 hours ago gives 1, and three or more
                // days ago gives the full date.
                0 -> return diffInMillis.formatTimeAgo() // 不足一天
                1 -> return "昨天" // 如果是一天前
                2 -> return "前天" // 如果是两天前
                else -> return this.formatDate("yyyy年MM月dd日") // 其他情况，返回完整日期
            }
        } else {
            return ""
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }

}

/**
 * 格式化中文日期时间
 * @param withTime 是否包含时间
 * @return 格式化后的日期时间字符串
 */
fun Calendar.formatChineseDateTime(withTime: Boolean): String {
    val context = ContextProvider.getInstance().getAppContext()
    val yearString = "${get(Calendar.YEAR)}${context.getString(R.string.oms_mmc_year)}"
    // MONTH is zero-based, so index 2 is shown as 3; the hour uses the 24-hour field.
    val monthString = "${get(Calendar.MONTH) + 1}${context.getString(R.string.oms_mmc_month)}"
    val dayString = "${get(Calendar.DAY_OF_MONTH)}${context.getString(R.string.oms_mmc_day)}"
    val hourString = "${get(Calendar.HOUR_OF_DAY)}${context.getString(R.string.oms_mmc_hour)}"

    return if (withTime) {
        // 需要包含时间
        String.format("%s%s%s%s", yearString, monthString, dayString, hourString)
    } else {
        // 不需要包含时间
        String.format("%s%s%s", yearString, monthString, dayString)
    }
}

/**
 * 从时间戳获取农历时辰字符串
 * @param timeMillis 时间戳（毫秒）
 * @return 农历时辰字符串
 */
fun getLunarTimeFromMillis(timeMillis: Long, withName: Boolean): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeMillis
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    // 将24小时制转换为12时辰制
    val lunarTimeIndex = if (hour % 2 == 0) hour / 2 else (hour + 1) / 2
    return Lunar.getLunarTimeString(lunarTimeIndex, withName)
}

/**
 * 格式化时间为"X分钟前"或"X小时前"
 * @receiver 时间差（毫秒）
 * @return 格式化后的时间描述，例如：5分钟前、2小时前、1分钟
 */
fun Long.formatTimeAgo(): String {
    return try {
        // Division truncates: 7,200,000 ms gives "2小时前", 150,000 ms gives "2分钟前", and anything
        // under a minute gives "1分钟" without 前.
        val diffInHours = (this / (1000 * 60 * 60)).toInt() // 转换为小时
        if (diffInHours == 0) {
            val diffInMinutes = (this / (1000 * 60)).toInt() // 如果是同一小时内返回分钟差
            if (diffInMinutes == 0) "1分钟" else "${diffInMinutes}分钟前"
        } else {
            "${diffInHours}小时前"
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun Long.formatMillis(format: String?): String {
    // The receiver is epoch milliseconds.
    return java.util.Date(this).formatDate(format)
}
