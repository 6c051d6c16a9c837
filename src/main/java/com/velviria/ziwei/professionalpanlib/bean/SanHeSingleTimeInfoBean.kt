package com.velviria.ziwei.professionalpanlib.bean

/**
 * 三合盘的单个时间项（流月、流日、流时）：显示文字与它在原数据中的序号
 */
data class SanHeSingleTimeInfoBean(
    val fullShowStr: String = "",
    val index: Int = 0
)
