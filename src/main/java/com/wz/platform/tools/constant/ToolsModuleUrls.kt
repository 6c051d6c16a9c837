/*
 * Builds the tools endpoints once, each from the tool base URL in UrlParams plus a fixed path, and
 * exposes them through getters; todayClothesUrl serves the 五行穿衣 request.
 */
package com.wz.platform.tools.constant

import com.wz.platform.base.constant.UrlParams

/**
 * 工具模块URL常量管理
 */
object ToolsModuleUrls : UrlParams() {

    // 财神值（次数、积分）
    private val caiShenValueUrl: String = UrlParams.getToolBaseUrl() + "/caishen/value"

    // 引财神，增加一次财神值
    private val caiShenRecordUrl: String = UrlParams.getToolBaseUrl() + "/caishen/record"

    // 财运提示
    private val caiYunTipsUrl: String = UrlParams.getToolBaseUrl() + "/caishen/tips"

    // 学堂：讲师与课程
    private val schoolUrl: String = UrlParams.getToolBaseUrl() + "/school/courses"

    // 五行穿衣（某天宜穿的五行与颜色）
    private val clothesUrl: String = UrlParams.getToolBaseUrl() + "/clothes/today"

    /**
     * The getters return the stored strings, so a base URL read later is not picked up.
     */
    fun getCaiShenValueUrl() = caiShenValueUrl

    fun getCaiShenRecordUrl() = caiShenRecordUrl

    fun getCaiYunTipsUrl() = caiYunTipsUrl

    fun getSchoolUrl() = schoolUrl

    fun todayClothesUrl() = clothesUrl
}
