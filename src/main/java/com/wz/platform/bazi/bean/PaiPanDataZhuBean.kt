/*
 * Open base for every pillar entry, which the luck and period beans extend. Each string and list
 * defaults to empty, so no field starts as null.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 一柱（四柱或大运/流年/流月/流日/流时）在盘面各行的数据
 */
open class PaiPanDataZhuBean : Serializable {
    var title: String = ""
    var zhuXing: String = ""
    var tianGan: SingleValueBean = SingleValueBean()
    var diZhi: SingleValueBean = SingleValueBean()
    var zangGan: List<SingleValueBean> = emptyList()
    var fuXing: List<SingleValueBean> = emptyList()
    var xingYun: String = ""
    var ziZuo: String = ""
    var kongWang: String = ""
    var naYin: String = ""
    var shenSha: List<SingleValueBean> = emptyList()
}
