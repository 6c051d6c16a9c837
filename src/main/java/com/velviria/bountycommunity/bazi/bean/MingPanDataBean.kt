/*
 * One person's chart as Gson fills it from the response data. Each list defaults to empty, so a
 * field missing from the JSON leaves an empty list rather than null.
 */
package com.velviria.bountycommunity.bazi.bean

/**
 * 一个人的八字命盘：年、月、日、时四柱的干支与纳音
 */
class MingPanDataBean {
    var siZhu: List<String> = emptyList()
    var naYin: List<String> = emptyList()
    var tianGan: List<String> = emptyList()
    var diZhi: List<String> = emptyList()
    var shiShen: List<SingleValueBean> = emptyList()
    var zhiShen: List<List<SingleValueBean>> = emptyList()
    var diShi: List<String> = emptyList()
    var ziZuo: List<String> = emptyList()
    var kongWang: List<String> = emptyList()
    var daYun: List<SingleDaYunBean> = emptyList()
    var xiaoYun: List<SingleDaYunBean> = emptyList()
}
