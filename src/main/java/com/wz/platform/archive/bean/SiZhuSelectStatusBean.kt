package com.wz.platform.archive.bean

/**
 * 四柱筛选条件：每柱的天干、地支。An empty field matches anything.
 */
data class SiZhuSelectStatusBean(
    var yearGan: String = "",
    var yearZhi: String = "",
    var monthGan: String = "",
    var monthZhi: String = "",
    var dayGan: String = "",
    var dayZhi: String = "",
    var hourGan: String = "",
    var hourZhi: String = ""
) {
    /** True when no field is set, so the filter keeps every archive. */
    val isEmptyFilter: Boolean
        get() = listOf(yearGan, yearZhi, monthGan, monthZhi, dayGan, dayZhi, hourGan, hourZhi).all { it.isEmpty() }
}
