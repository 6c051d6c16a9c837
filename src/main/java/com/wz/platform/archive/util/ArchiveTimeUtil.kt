package com.wz.platform.archive.util

import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.wz.platform.archive.R
import java.util.Calendar

/**
 * 档案时间相关工具
 */
object ArchiveTimeUtil {

    private val zodiacNames = listOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")

    private val zodiacIcons = intArrayOf(
        R.drawable.archive_zodiac_shu, R.drawable.archive_zodiac_niu, R.drawable.archive_zodiac_hu,
        R.drawable.archive_zodiac_tu, R.drawable.archive_zodiac_long, R.drawable.archive_zodiac_she,
        R.drawable.archive_zodiac_ma, R.drawable.archive_zodiac_yang, R.drawable.archive_zodiac_hou,
        R.drawable.archive_zodiac_ji, R.drawable.archive_zodiac_gou, R.drawable.archive_zodiac_zhu
    )

    /**
     * 生肖图标：the zodiac of the lunar year the birth falls in, so a birth before the lunar new
     * year takes the previous year's animal.
     */
    @JvmStatic
    fun chineseZodiacRId(birthday: Long): Int {
        val index = zodiacNames.indexOf(birthLunar(birthday).yearShengXiao)
        return zodiacIcons[if (index < 0) 0 else index]
    }

    /** The birth's lunar date, read in the device's zone the birthday was stored in (Lunar.fromDate reads GMT+8). */
    @JvmStatic
    fun birthLunar(birthday: Long): Lunar = Solar.fromCalendar(Calendar.getInstance().apply { timeInMillis = birthday }).lunar
}
