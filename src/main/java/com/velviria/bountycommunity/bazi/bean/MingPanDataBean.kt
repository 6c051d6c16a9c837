package com.velviria.bountycommunity.bazi.bean

/**
 * 一个人的八字命盘：年、月、日、时四柱的干支与纳音
 */
class MingPanDataBean {
    var siZhu: List<String> = emptyList()
    var naYin: List<String> = emptyList()
}
