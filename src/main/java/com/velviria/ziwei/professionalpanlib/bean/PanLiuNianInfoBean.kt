package com.velviria.ziwei.professionalpanlib.bean

/**
 * 流年：公历年、干支与虚岁
 */
data class PanLiuNianInfoBean(
    val year: Int = 0,
    val ganZhi: String = "",
    val age: Int = 0
)
