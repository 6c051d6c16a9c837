/*
 * One luck period as Gson fills it. year defaults to 0 and age to empty, while the other fields,
 * including the yearly list, stay null when absent.
 */
package com.velviria.bountycommunity.bazi.bean

/**
 * 一步大运（或一年小运）：起运年份、岁数、干支、十神、星运、自坐、空亡、纳音和所含流年
 */
class SingleDaYunBean {
    var year: Int = 0
    var age: String = ""
    var tgdz: String? = null
    var subShiShen: String? = null
    var zhiShen: List<SingleValueBean>? = null
    var changSheng: String? = null
    var ziZuo: String? = null
    var kongWang: String? = null
    var naYin: String? = null
    var liuNian: List<SingleDaYunYearBean>? = null
}
