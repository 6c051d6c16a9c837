/*
 * Overrides six JS-callable info methods of SimJsCallJavaImpl. Each one reads its JSON from an
 * inherited getter or property, pushes it to the page through callJs with status 1 and the login
 * info's success code, and also returns the same JSON as a string. The page therefore gets the
 * data both as a return value and through the callback.
 */
package com.wz.platform.base.impl

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import oms.mmc.web.SimJsCallJavaImpl
import oms.mmc.web.WebIntentParams
import org.json.JSONObject

/**
 * 基础的jsbridge实现
 */
open class BaseSimJsCallJavaImpl(
    activity: FragmentActivity,
    c: Class<*>?,
    webView: WebView,
    params: WebIntentParams?
) : SimJsCallJavaImpl(activity, c, webView, params) {

    /**
     * Here callBack only feeds getOnlineUserJson, and data is what is handed to callJs, the same
     * as in MMCGetCommonParams below.
     */
    override fun MMCOnlineGetUserInfo(callBack: String?, data: String?): String {
        val json = this.getOnlineUserJson(callBack)
        // loginInfo!! throws NullPointerException when no login info is set, so nothing is
        // returned in that case.
        callJs(this.webView, data, 1, json, this.loginInfo!!.getSuccessCode())
        return json.toString()
    }

    override fun MMCGetCommonParams(data: String?): String {
        val json = this.commonJson
        callJs(this.webView, data, 1, json, this.loginInfo!!.getSuccessCode())
        return json.toString()
    }

    override fun getUserInfo(callBack: String?): String {
        val json = this.userJson
        callJs(this.webView, callBack, 1, json, this.loginInfo!!.getSuccessCode())
        return json.toString()
    }

    override fun getLastUserInfoFromApp(callBack: String?): String {
        val json = this.lastUserJson
        callJs(this.webView, callBack, 1, json, this.loginInfo!!.getSuccessCode())
        return json.toString()
    }

    override fun getAppInfo(callBack: String?): String {
        val json = this.appJson
        callJs(this.webView, callBack, 1, json, this.loginInfo!!.getSuccessCode())
        return json.toString()
    }

    override fun getDeviceInfo(callBack: String?): String {
        val json = this.deviceJson
        callJs(this.webView, callBack, 1, json, this.loginInfo!!.getSuccessCode())
        return json.toString()
    }
}
