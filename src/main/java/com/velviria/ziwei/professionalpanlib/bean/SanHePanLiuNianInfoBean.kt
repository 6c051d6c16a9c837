package com.velviria.ziwei.professionalpanlib.bean

/**
 * 三合盘的流年：选择器里显示的完整年份文字
 */
data class SanHePanLiuNianInfoBean(
    val yearFullShowStr: String = ""
)
