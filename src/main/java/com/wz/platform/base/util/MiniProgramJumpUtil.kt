/*
 * Fixed entry points into the mini program. Each passes its page path to MiniProgramManager with
 * isJumpByMiddleH5 false, so every call launches the mini program directly rather than through a
 * web page. jump and jumpToMiniProgram are aliases for the index page.
 */
package com.wz.platform.base.util

import android.content.Context

/**
 * 打开小程序的常用页面：首页、消息、快速咨询与提问。
 */
object MiniProgramJumpUtil {

    private const val PATH_INDEX = "pages/index/index"
    private const val PATH_MESSAGE = "pages/message/index"
    private const val PATH_QUICK_INFO = "pages/quick/index"
    private const val PATH_ASK = "pages/ask/index"

    @JvmStatic
    fun openMiniProgram(context: Context) {
        MiniProgramManager.getInstance().jumpMiniProgram(context, PATH_INDEX, false)
    }

    @JvmStatic
    fun jump(context: Context) = openMiniProgram(context)

    @JvmStatic
    fun jumpToMiniProgram(context: Context) = openMiniProgram(context)

    @JvmStatic
    fun openMessageMiniProgram(context: Context) {
        MiniProgramManager.getInstance().jumpMiniProgram(context, PATH_MESSAGE, false)
    }

    @JvmStatic
    fun openQuickInfoMiniProgram(context: Context) {
        MiniProgramManager.getInstance().jumpMiniProgram(context, PATH_QUICK_INFO, false)
    }

    @JvmStatic
    fun jumpToAsk(context: Context) {
        MiniProgramManager.getInstance().jumpMiniProgram(context, PATH_ASK, false)
    }
}
