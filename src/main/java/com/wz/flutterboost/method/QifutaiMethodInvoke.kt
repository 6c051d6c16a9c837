/*
 * Handles Flutter method calls by name. Each known name opens a 祈福台 page through QifutaiSdk on the
 * current activity, passing WzPlatformFlutterActivity's class as the last argument, and answers
 * true. An unknown name answers notImplemented.
 */
package com.wz.flutterboost.method

import com.wz.flutterboost.ui.activity.WzPlatformFlutterActivity
import com.wz.qifutai_plugin.QifutaiSdk
import io.flutter.plugin.common.MethodChannel
import oms.mmc.activityprovider.ActivityProvider

/**
 * 祈福台的 Flutter → Native 调用：按方法名在当前 Activity 上打开祈福台页面。
 */
object QifutaiMethodInvoke {

    /**
     * params values are loosely typed. godId must be a Number, while the other ids take toString
     * of any value; missing values become 0 or "".
     */
    fun invokeMethod(name: String, params: Map<String, Any?>, result: MethodChannel.Result) {
        // Like the other page handlers, nothing opens and no answer is sent without a current
        // activity.
        val activity = ActivityProvider.getInstance().currentActivity ?: return
        val target = WzPlatformFlutterActivity::class.java
        // Example: a godId of 3.0 becomes 3, while a String godId is not a Number and gives 0.
        when (name) {
            "qifutaiOpenMain" -> QifutaiSdk.openMain(activity, (params["godId"] as? Number)?.toInt() ?: 0, target)
            "qifutaiOpenDade" -> QifutaiSdk.openDade(activity, params["dadeId"]?.toString() ?: "", target)
            "qifutaiOpenTreasure" -> QifutaiSdk.openTreasure(activity, params["treasureId"]?.toString() ?: "", target)
            "qifutaiOpenLamp" -> QifutaiSdk.openLamp(activity, params["lampId"]?.toString() ?: "", target)
            else -> {
                result.notImplemented()
                return
            }
        }
        // Reached only for known names, so each call gets at most one answer.
        result.success(true)
    }
}
