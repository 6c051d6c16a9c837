package com.velviria.ziwei.professionalpanlib.bean

/**
 * 大限：所在宫（地支序号，子为0）、起止虚岁与其中的流年
 */
data class ZiWeiDaYunBean(
    val gongZhiIndex: Int = 0,
    val ganZhi: String = "",
    val startAge: Int = 0,
    val endAge: Int = 0,
    val liuNianInfo: List<PanLiuNianInfoBean> = emptyList()
)
