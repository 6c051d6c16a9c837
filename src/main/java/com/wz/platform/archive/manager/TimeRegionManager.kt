package com.wz.platform.archive.manager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * 真太阳时地区：each region has a longitude and a standard UTC offset. The true solar time of a
 * clock time is the clock time moved by the region's distance from its zone meridian (4 minutes
 * per degree) plus the equation of time for that day.
 */
class TimeRegionManager private constructor() {

    class TimeRegion(val id: String, val name: String, val longitude: Double, val utcOffsetHours: Int)

    /** 可选地区 */
    val regions = listOf(
        TimeRegion("1", "北京", 116.41, 8), TimeRegion("2", "上海", 121.47, 8),
        TimeRegion("3", "天津", 117.20, 8), TimeRegion("4", "重庆", 106.55, 8),
        TimeRegion("5", "广州", 113.26, 8), TimeRegion("6", "深圳", 114.06, 8),
        TimeRegion("7", "成都", 104.07, 8), TimeRegion("8", "武汉", 114.31, 8),
        TimeRegion("9", "西安", 108.94, 8), TimeRegion("10", "杭州", 120.16, 8),
        TimeRegion("11", "南京", 118.80, 8), TimeRegion("12", "沈阳", 123.43, 8),
        TimeRegion("13", "哈尔滨", 126.53, 8), TimeRegion("14", "长春", 125.32, 8),
        TimeRegion("15", "济南", 117.00, 8), TimeRegion("16", "郑州", 113.65, 8),
        TimeRegion("17", "长沙", 112.94, 8), TimeRegion("18", "福州", 119.30, 8),
        TimeRegion("19", "南昌", 115.89, 8), TimeRegion("20", "合肥", 117.23, 8),
        TimeRegion("21", "昆明", 102.83, 8), TimeRegion("22", "贵阳", 106.63, 8),
        TimeRegion("23", "南宁", 108.37, 8), TimeRegion("24", "海口", 110.35, 8),
        TimeRegion("25", "太原", 112.55, 8), TimeRegion("26", "石家庄", 114.51, 8),
        TimeRegion("27", "呼和浩特", 111.75, 8), TimeRegion("28", "兰州", 103.83, 8),
        TimeRegion("29", "西宁", 101.78, 8), TimeRegion("30", "银川", 106.23, 8),
        TimeRegion("31", "乌鲁木齐", 87.62, 8), TimeRegion("32", "拉萨", 91.11, 8),
        TimeRegion("33", "香港", 114.17, 8), TimeRegion("34", "澳门", 113.54, 8),
        TimeRegion("35", "台北", 121.56, 8), TimeRegion("36", "新加坡", 103.82, 8),
        TimeRegion("37", "东京", 139.69, 9), TimeRegion("38", "悉尼", 151.21, 10),
        TimeRegion("39", "伦敦", -0.13, 0), TimeRegion("40", "纽约", -74.01, -5),
        TimeRegion("41", "洛杉矶", -118.24, -8)
    )

    private var currentRegionId = resolveCurrentRegionId()

    /**
     * Resolves the current region again from the device's time zone, e.g. after travelling.
     */
    fun refresh() {
        currentRegionId = resolveCurrentRegionId()
    }

    /** The first region whose offset equals the device's, else 北京. */
    private fun resolveCurrentRegionId(): String {
        val offsetHours = TimeZone.getDefault().rawOffset / 3600000
        return regions.firstOrNull { it.utcOffsetHours == offsetHours }?.id ?: regions[0].id
    }

    fun getCurrentRegionId(): String = currentRegionId

    /** 未选择地区时使用的地区 */
    fun getDefaultRegionId(): String = currentRegionId

    /** "-1", empty or unknown ids fall back to the default region. */
    private fun findRegion(regionId: String): TimeRegion =
        regions.firstOrNull { it.id == regionId } ?: regions.first { it.id == getDefaultRegionId() }

    fun getRegionName(regionId: String): String = regions.firstOrNull { it.id == regionId }?.name ?: ""

    /** e.g. "北京 东经116.41°"; a western longitude reads "西经74.01°". */
    fun getLocationText(regionId: String): String {
        val region = findRegion(regionId)
        val side = if (region.longitude >= 0) "东经" else "西经"
        return "${region.name} $side${String.format(Locale.CHINA, "%.2f", Math.abs(region.longitude))}°"
    }

    /**
     * The true solar time of a clock time in that region, as "yyyy-MM-dd HH:mm". 0 (no time
     * entered yet) gives "".
     */
    fun getRealTimeText(timeMillis: Long, regionId: String): String {
        if (timeMillis <= 0) return ""
        val region = findRegion(regionId)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        // 经度时差：每度4分钟
        val longitudeMinutes = (region.longitude - region.utcOffsetHours * 15) * 4
        // 均时差（近似式）
        val b = Math.toRadians(360.0 / 365 * (calendar.get(Calendar.DAY_OF_YEAR) - 81))
        val equationMinutes = 9.87 * sin(2 * b) - 7.53 * cos(b) - 1.5 * sin(b)
        calendar.add(Calendar.SECOND, ((longitudeMinutes + equationMinutes) * 60).roundToInt())
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(calendar.time)
    }

    companion object {
        private val sharedInstance: TimeRegionManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { TimeRegionManager() }

        fun getInstance(): TimeRegionManager = sharedInstance
    }
}
