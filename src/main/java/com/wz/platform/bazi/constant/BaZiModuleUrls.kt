/*
 * Holds the endpoint URLs for the bazi feature, each built by appending a fixed path to the base
 * address that UrlParams supplies through baseUrl(). Callers read these properties instead of
 * joining strings themselves.
 */
package com.wz.platform.bazi.constant

import com.wz.platform.base.constant.UrlParams

/**
 * Each property below is computed once, when this object is first accessed, so a later change to
 * what baseUrl() returns is not reflected in these values.
 */
object BaZiModuleUrls : UrlParams() {
    /**
     * Paths differ in their prefix: some have a version segment (v1 or v2), others none, so each
     * string must be kept exactly as the server route expects.
     */
    val paipanUrl: String = "${baseUrl()}/algorithm/v1/bazi/paipan"
    val bazimingshuUrl: String = "${baseUrl()}/algorithm/bazi/bazimingshu"
    val zhuanyeBaseUrl: String = "${baseUrl()}/algorithm/bazi/zhuanye/base"
    val zhuanyePaipanUrl: String = "${baseUrl()}/algorithm/bazi/zhuanye/paipan"
    val zhuanyeXipanUrl: String = "${baseUrl()}/algorithm/bazi/zhuanye/xipan"
    val zhuanyeYunLiuyueUrl: String = "${baseUrl()}/algorithm/bazi/zhuanye/yun/liuyue"
    val zhuanyeYunLiuriUrl: String = "${baseUrl()}/algorithm/bazi/zhuanye/yun/liuri"
    val zhuanyeYunLiushiUrl: String = "${baseUrl()}/algorithm/bazi/zhuanye/yun/liushi"
    val zhuanyeSizhuUrl: String = "${baseUrl()}/algorithm/bazi/zhuanye/sizhu"
    val zhuanyeJieshiUrl: String = "${baseUrl()}/algorithm/bazi/zhuanye/jieshi"
    val zhuanyeNowtimeUrl: String = "${baseUrl()}/algorithm/bazi/zhuanye/nowtime"
    val dayunpanUrl: String = "${baseUrl()}/algorithm/bazi/zhuanye/dayunpan"
    val liunianpanUrl: String = "${baseUrl()}/algorithm/bazi/zhuanye/liunianpan"
    val starAnalysisUrl: String = "${baseUrl()}/algorithm/other/star/analysis"
    val huangliChengguUrl: String = "${baseUrl()}/algorithm/v2/util/huangli/chenggu"
    val yunshiUrl: String = "${baseUrl()}/algorithm/v1/bazi/yunshi"
    val newYunshiUrl: String = "${baseUrl()}/algorithm/v1/newyunshi"
    val omenHourUrl: String = "${baseUrl()}/algorithm/omen/hour"
    val hepanUrl: String = "${baseUrl()}/algorithm/bazi/zhuanye/hepan"
    val hehun2021Url: String = "${baseUrl()}/algorithm/v2/bazi/hehun2021"
    val mllResultPageUrl: String = "${baseUrl()}/algorithm/mll/result/page"
    val shenshaUrl: String = "${baseUrl()}/algorithm/bazi/shensha"
}
