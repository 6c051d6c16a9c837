/*
 * Opens promotional web pages by joining fixed paths onto UrlParams.getBaseUrl() and passing the
 * address to WebUtils.openUrl. Two of the pages also receive the person's name, birthday and
 * gender as query parameters. isWechatGuideOpen reads an online flag.
 */
package com.wz.platform.common.util

import android.content.Context
import com.wz.platform.base.constant.UrlParams
import com.wz.platform.base.ext.appendQueryParam
import com.wz.platform.base.ext.getOnlineFlag
import com.wz.platform.base.util.WebUtils

/**
 * 导量页面跳转工具。
 */
object DaoFenUtil {
    /**
     * 微信引导是否开启。
     */
    @JvmStatic
    fun isWechatGuideOpen(): Boolean {
        // Passes true as the default value for the flag lookup.
        return getOnlineFlag("isOpenGuideWechat", true)
    }

    /**
     * 跳转化解方案。
     */
    fun openHuajiePlan(context: Context) {
        WebUtils.openUrl(context, UrlParams.getBaseUrl() + "/appone/daoliang/wanzong/huajiefangan")
    }

    /**
     * 跳转课程页面。
     */
    fun openCourse(context: Context) {
        WebUtils.openUrl(context, UrlParams.getBaseUrl() + "/appone/daoliang/wanzong/kecheng")
    }

    /**
     * 跳转格局提示。
     */
    fun openGejuTips(context: Context, name: String, birthday: String, gender: String) {
        // The parameters are added in a fixed order: name, birthday, gender, then clear_hour set
        // to 1. The caller's strings are passed to appendQueryParam unchanged.
        val url = (UrlParams.getBaseUrl() + "/appone/daoliang/wanzong/gejutishi")
            .appendQueryParam("name", name)
            .appendQueryParam("birthday", birthday)
            .appendQueryParam("gender", gender)
            .appendQueryParam("clear_hour", "1")
        WebUtils.openUrl(context, url)
    }

    /**
     * 跳转五行定制。
     */
    fun openWuxingCustom(context: Context) {
        WebUtils.openUrl(context, UrlParams.getBaseUrl() + "/appone/daoliang/wanzong/wuxingdingzhi")
    }

    /**
     * 跳转本命佛。
     */
    fun openLifeChart(context: Context, name: String, birthday: String, gender: String) {
        // Builds the same query parameters as openGejuTips, under a different path.
        val url = (UrlParams.getBaseUrl() + "/appone/daoliang/wanzong/benmingfo")
            .appendQueryParam("name", name)
            .appendQueryParam("birthday", birthday)
            .appendQueryParam("gender", gender)
            .appendQueryParam("clear_hour", "1")
        WebUtils.openUrl(context, url)
    }
}
