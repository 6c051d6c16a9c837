package com.velviria.ziwei.professionalpanlib.bean

/**
 * 三合盘数据
 */
data class SanHePanDataBean(
    val lunarDate: String = "",
    val wuXingJu: String = "",
    val gongList: List<PanGongBean> = emptyList(),
    val ziWeiDaYun: List<ZiWeiDaYunBean> = emptyList()
)
