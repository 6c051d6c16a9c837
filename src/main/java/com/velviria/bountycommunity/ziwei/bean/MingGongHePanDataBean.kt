package com.velviria.bountycommunity.ziwei.bean

/**
 * 合盘中同一宫位的一对：A、B两人各自的该宫详解
 */
class MingGongHePanDataBean(
    val mingGongDataBeanA: ZiWeiMingPanDetailBean?,
    val mingGongDataBeanB: ZiWeiMingPanDetailBean?
)
