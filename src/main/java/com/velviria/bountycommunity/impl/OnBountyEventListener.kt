package com.velviria.bountycommunity.impl

import android.content.Context

/**
 * 悬赏社区事件，由宿主应用实现
 */
interface OnBountyEventListener {
    /** 是否开启AI聊天 **/
    fun isOpenAiChat(): Boolean

    /** 提问完成 **/
    fun onAskCompleted()

    /** 评价完成 **/
    fun onEvaluateCompleted(type: String)

    /** 点击用户，返回true表示宿主已处理 **/
    fun onUserClick(context: Context, userId: String): Boolean
}
