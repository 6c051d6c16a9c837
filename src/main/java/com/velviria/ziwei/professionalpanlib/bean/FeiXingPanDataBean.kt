package com.velviria.ziwei.professionalpanlib.bean

/**
 * 飞星盘数据
 */
data class FeiXingPanDataBean(
    val lunarDate: String = "",
    val wuXingJu: String = "",
    val gongList: List<PanGongBean> = emptyList(),
    val ziWeiDaYun: List<ZiWeiDaYunBean> = emptyList()
)
