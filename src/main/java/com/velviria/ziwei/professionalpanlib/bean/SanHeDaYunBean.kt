package com.velviria.ziwei.professionalpanlib.bean

/**
 * 三合盘的大限：岁数范围与大限宫名
 */
data class SanHeDaYunBean(
    val ageRange: String = "",
    val daXianName: String = ""
)
