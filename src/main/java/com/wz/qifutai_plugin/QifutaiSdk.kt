/*
 * Opens qifutai Flutter routes from native code through WzBaseSdk.launchFlutterPage. openMain
 * sends an integer god ID to "/qifutai/main". openDade, openTreasure and openLamp all funnel into
 * openWorshipPage, which uses one route whose viewType string picks the page. The optional
 * activityClass is passed on unchanged.
 */
package com.wz.qifutai_plugin

import android.content.Context
import com.wz.wz_base_sdk_plugin.WzBaseSdk
import com.wz.wz_bridge.WzFlutterActivity

object QifutaiSdk {

    /**
     * 打开祈福台主页
     * @param godId 神祇ID
     * @param activityClass 自定义 WzFlutterActivity
     */
    fun openMain(context: Context, godId: Int, activityClass: Class<out WzFlutterActivity>?) {
        // godId goes into the argument map as an Int, while the worship pages send String IDs.
        WzBaseSdk.launchFlutterPage(
            context, "/qifutai/main",
            mapOf("godId" to godId),
            activityClass = activityClass
        )
    }

    /**
     * 打开拜神页面（dade）
     */
    fun openDade(context: Context, dadeId: String, activityClass: Class<out WzFlutterActivity>?) {
        openWorshipPage(context, "dade", dadeId, activityClass)
    }

    /**
     * 打开宝藏页面
     */
    fun openTreasure(context: Context, treasureId: String, activityClass: Class<out WzFlutterActivity>?) {
        openWorshipPage(context, "treasure", treasureId, activityClass)
    }

    /**
     * 打开点灯页面
     */
    fun openLamp(context: Context, lampId: String, activityClass: Class<out WzFlutterActivity>?) {
        openWorshipPage(context, "lamp", lampId, activityClass)
    }

    /**
     * 打开拜神页面，viewType 决定页面类型
     */
    private fun openWorshipPage(
        context: Context,
        viewType: String,
        worshipId: String,
        activityClass: Class<out WzFlutterActivity>?
    ) {
        // For example, openLamp(context, "7", null) launches "/qifutai/worship_god" with viewType
        // "lamp" and worshipId "7".
        WzBaseSdk.launchFlutterPage(
            context, "/qifutai/worship_god",
            mapOf("viewType" to viewType, "worshipId" to worshipId),
            activityClass = activityClass
        )
    }
}
