/*
 * Lazily created singleton that either launches a WeChat mini program page or hands a string to
 * the openUrl callback. init stores the debug flag and the callback. Before init the callback is
 * null, so web routes do nothing and launches open the release build.
 */
package com.wz.platform.base.util

import android.content.Context
import android.webkit.URLUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 打开微信小程序。微信应用 id 与小程序原始 id 取自清单 meta-data（WX_APP_ID、WX_MINI_PROGRAM_ID）；
 * 网页地址与经中间页跳转的路径交给 [init] 设置的打开网页回调。
 */
class MiniProgramManager private constructor() {

    companion object {
        /**
         * JvmName renames the property getter, whose default JVM name getInstance would clash with
         * the getInstance() function below.
         */
        @get:JvmName("instanceValue")
        val instance: MiniProgramManager by lazy { MiniProgramManager() }

        @JvmStatic
        fun getInstance(): MiniProgramManager = instance
    }

    private var debug = false
    private var openUrl: ((Context, String) -> Unit)? = null

    /**
     * @param debug 为 true 时打开小程序的体验版
     * @param openUrl 打开网页的方式
     */
    fun init(debug: Boolean, openUrl: (Context, String) -> Unit) {
        this.debug = debug
        this.openUrl = openUrl
    }

    /**
     * 打开小程序的 path 页；isJumpByMiddleH5 时经中间网页（path 为其地址参数）打开。
     */
    fun jumpMiniProgram(context: Context, path: String, isJumpByMiddleH5: Boolean) {
        if (isJumpByMiddleH5) {
            // Here path is passed on unchanged as a web address.
            openUrl?.invoke(context, path)
        } else {
            launch(context, path)
        }
    }

    /**
     * url 是网页地址时打开网页，否则作为小程序路径打开小程序。
     */
    fun openMiniProgram(context: Context, url: String) {
        // isNetworkUrl is true for http and https addresses; anything else, such as
        // pages/index/index, is treated as a mini program path.
        if (URLUtil.isNetworkUrl(url)) {
            openUrl?.invoke(context, url)
        } else {
            launch(context, url)
        }
    }

    private fun launch(context: Context, path: String) {
        // The app id and mini program id are read from manifest meta-data through ChannelUtils on
        // every launch.
        val api = WXAPIFactory.createWXAPI(context, ChannelUtils.getChannelValue("WX_APP_ID"))
        val request = WXLaunchMiniProgram.Req()
        request.userName = ChannelUtils.getChannelValue("WX_MINI_PROGRAM_ID")
        request.path = path
        request.miniprogramType = if (debug) {
            WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        } else {
            WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
        api.sendReq(request)
    }
}
