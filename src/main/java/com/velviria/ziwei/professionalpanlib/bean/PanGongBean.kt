package com.velviria.ziwei.professionalpanlib.bean

/**
 * 盘中的一宫：宫名、宫干支、地支序号（子为0）、星曜（带四化）与大限岁数
 */
data class PanGongBean(
    val name: String = "",
    val ganZhi: String = "",
    val zhiIndex: Int = 0,
    val stars: List<String> = emptyList(),
    val daXian: String = "",
    val isShenGong: Boolean = false
)
