/*
 * Connects the house-analysis web page to native code. handleCompassAnimationStart asks the page
 * to run startCompassAnimation. When the page calls compassAnimationEnd, the callback stored by
 * setCompassAnimationEndCallback runs on the UI thread. If no callback is set yet, or mContext is
 * null, the end notice is dropped.
 */
package com.wz.platform.compass.modules.house.jscall

import android.app.Activity
import android.webkit.WebView
import oms.mmc.web.SimJsCallJavaImpl
import oms.mmc.web.WebIntentParams
import org.json.JSONObject

/**
 * 宅主分析网页的 JS 实现：通知网页开始罗盘动画（网页函数 startCompassAnimation），
 * 网页动画结束时调用 compassAnimationEnd，交给页面设置的回调（在主线程）。
 */
class HouseJsCallJavaImpl(
    activity: Activity?, payActClass: Class<*>?, webView: WebView?, params: WebIntentParams?
) : SimJsCallJavaImpl(activity, payActClass, webView, params) {

    private var compassAnimationEndCallback: (() -> Unit)? = null

    fun setCompassAnimationEndCallback(callback: () -> Unit) {
        compassAnimationEndCallback = callback
    }

    fun handleCompassAnimationStart() {
        callJs(webView, "startCompassAnimation", 1, JSONObject(), "")
    }

    fun compassAnimationEnd() {
        mContext?.runOnUiThread { compassAnimationEndCallback?.invoke() }
    }
}
