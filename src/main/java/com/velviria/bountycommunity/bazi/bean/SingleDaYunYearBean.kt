/*
 * One year entry as Gson fills it. Every field is nullable and stays null when absent, including
 * the month list.
 */
package com.velviria.bountycommunity.bazi.bean

/**
 * 流年：该年的干支、十神、星运、自坐、空亡、纳音和十二个流月
 */
class SingleDaYunYearBean {
    var tgdz: String? = null
    var subShiShen: String? = null
    var zhiShen: List<SingleValueBean>? = null
    var changSheng: String? = null
    var ziZuo: String? = null
    var kongWang: String? = null
    var naYin: String? = null
    var liuYue: List<SingleDaYunMonthBean>? = null
}
