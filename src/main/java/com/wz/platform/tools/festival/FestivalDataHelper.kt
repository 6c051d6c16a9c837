/*
 * Scans days forward from a start date, doing one almanac lookup per day, and keeps the days that
 * meet a condition. The conditions are lunar day 1 or 15, a solar term, a listed lunar date, or
 * festivals of given types. Each scan copies the start time into a fresh Calendar and advances it
 * by DAY_OF_YEAR, so the caller's calendar is never moved. getUpcomingFestivals adds a solar-term
 * fallback to the type scan, and getFestivalLabel turns its first result into a relative-day label
 * and a festival name.
 */
package com.wz.platform.tools.festival

import com.velviria.alg.huangli.core.HuangLi
import com.velviria.feast.core.Feast
import com.wz.platform.base.ext.daysBetween
import com.wz.platform.common.bean.AlmanacData
import com.wz.platform.common.util.algorithmic.AlmanacHelper
import oms.mmc.fast.base.util.ContextProvider
import java.util.Calendar

/**
 * 节日数据获取辅助工具
 *
 * 提供查询未来日期范围内的新月/满月、节气、节日等数据的能力。
 * 通过连续遍历日期、调用[AlmanacHelper.getPartAlmanacData]接口并按条件过滤实现数据提取。
 */
object FestivalDataHelper {

    /**
     * count is the number of days checked, not the number of results. A count of 0 gives an empty
     * list.
     */
    fun getNewAndFullMoonDays(originCalendar: Calendar, count: Int): List<AlmanacData> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = originCalendar.timeInMillis
        val newAndFullList = mutableListOf<AlmanacData>()
        val mContext = ContextProvider.getInstance().getContext()
        for (i in 0 until count) {
            val info = AlmanacHelper.getPartAlmanacData(mContext, calendar)
            val lunarDay = info.lunarDay
            if (lunarDay == 1 || lunarDay == 15) newAndFullList.add(info)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return newAndFullList
    }

    /**
     * 获取指定日历及之后[count]天的所有节气数据。
     *
     * 遍历每一天通过[AlmanacHelper.getPartAlmanacData]获取万年历数据，
     * 过滤出[HuangLi.jieqi] != -1的记录即为节气。
     *
     * @param originCalendar 起始日期
     * @param count          查询天数
     * @return 该范围内的所有节气数据列表
     */
    fun getSolarTermDays(originCalendar: Calendar, count: Int): List<AlmanacData> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = originCalendar.timeInMillis
        val solarTermDays = mutableListOf<AlmanacData>()
        val mContext = ContextProvider.getInstance().getContext()
        for (i in 0 until count) {
            val info = AlmanacHelper.getPartAlmanacData(mContext, calendar)
            if (info.jieqi != -1) solarTermDays.add(info)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return solarTermDays
    }

    /**
     * Types 3 and 4 are collected here as public festivals. count is the number of days scanned.
     */
    fun getPublicFestivals(originCalendar: Calendar, count: Int): List<AlmanacData> {
        return getFestivalsByType(originCalendar, intArrayOf(3, 4), count)
    }

    /**
     * 获取30天内的前[count]个节日，若无节日则取节气。
     *
     * @param originCalendar 起始日期
     * @param count          返回的最大条数
     * @return 节日或节气数据列表
     */
    fun getUpcomingFestivals(originCalendar: Calendar, count: Int): List<AlmanacData> {
        // Always scans 30 days whatever count is. Solar terms are used only when no public
        // festival falls in that window.
        var publicFestivals = getPublicFestivals(originCalendar, 30)
        if (publicFestivals.isEmpty()) publicFestivals = getSolarTermDays(originCalendar, 30)

        val finalList = ArrayList<AlmanacData>(count)
        // Keeps the first count items in date order. With count 1, only the earliest match
        // remains, and a count of 0 gives an empty list.
        publicFestivals.forEachIndexed { index, value ->
            if (index < count) finalList.add(value)
        }
        return finalList
    }

    fun getSpecialDays(originCalendar: Calendar, count: Int): List<AlmanacData> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = originCalendar.timeInMillis
        val specialDays = mutableListOf<AlmanacData>()
        val mContext = ContextProvider.getInstance().getContext()
        for (i in 0 until count) {
            val info = AlmanacHelper.getPartAlmanacData(mContext, calendar)
            val day = info.lunarDay
            val month = info.lunarMonth
            // A day matches on any listed lunar day in any month. It also matches on one of four
            // fixed lunar month and day pairs, for example day 7 of month 7.
            if (intArrayOf(1, 8, 14, 15, 18, 23, 24, 28, 29, 30).contains(day) ||
                (day == 27 && month == 2) ||
                (day == 7 && month == 1) ||
                (day == 7 && month == 7) ||
                (day == 5 && month == 10)
            ) {
                specialDays.add(info)
            }
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return specialDays
    }

    /**
     * Only festival type 2 is collected. count is the number of days scanned.
     */
    fun getFolkFestivals(originCalendar: Calendar, count: Int): List<AlmanacData> {
        return getFestivalsByType(originCalendar, intArrayOf(2), count)
    }

    fun getFestivalLabel(calendar: Calendar): Pair<String, String> {
        val upcomingList = getUpcomingFestivals(calendar, 1)
        return if (upcomingList.isNotEmpty()) {
            val data = upcomingList[0]
            // A difference of 0 gives 今天是, 1 gives 明天是, and 5 gives "5天后".
            val dayDiff = data.solar.daysBetween(calendar)
            val label = when (dayDiff) {
                0 -> "今天是"
                1 -> "明天是"
                else -> "${dayDiff}天后"
            }
            // Takes the first festival's name. If the solar-term fallback supplied a day with no
            // festivals, the name is empty.
            val festivalName = data.festivalList.getOrNull(0)?.name ?: ""
            Pair(label, festivalName)
        } else {
            Pair("", "")
        }
    }


    /**
     * 获取指定日期起[count]天内、指定节日类型的所有数据。
     *
     * 逐天查询万年历，收集节日类型匹配的记录，按节日类型过滤节日信息，
     * 并去重后返回。
     *
     * @param originCalendar 起始日期
     * @param typeList       要过滤的节日类型数组
     * @param count          查询天数
     * @return 匹配指定类型节日的万年历数据列表
     */
    fun getFestivalsByType(originCalendar: Calendar, typeList: IntArray, count: Int): List<AlmanacData> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = originCalendar.timeInMillis
        val festivals = mutableListOf<AlmanacData>()
        for (i in 0 until count) {
            // Uses loadAlmanacData rather than getPartAlmanacData. The festivalList it returns is
            // narrowed below to the requested types.
            val lunarData = AlmanacHelper.loadAlmanacData(ContextProvider.getInstance().getContext(), calendar, false)
            val festivalList = lunarData.festivalList
            if (festivalList != null && festivalList.isNotEmpty()) {
                val filterFestivalList = mutableListOf<Feast>()
                for (j in festivalList.indices) {
                    if (typeList.contains(festivalList[j].festivalType)) {
                        filterFestivalList.add((festivalList[j]))
                    }
                }
                // 过滤
                if (filterFestivalList.isNotEmpty()) {
                    // The returned object is changed in place, so each result holds only festivals
                    // of the requested types.
                    lunarData.festivalList = filterFestivalList
                    // 去重
                    if (!festivals.contains(lunarData)) {
                        festivals.add(lunarData)
                    }
                }
            }
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return festivals
    }
}
