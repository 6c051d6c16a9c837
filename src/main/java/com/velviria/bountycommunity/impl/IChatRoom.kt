/*
 * Contract for a chat-room implementation: login with an optional result callback and SDK setup
 * from a Context. The clear and refresh hooks do nothing by default.
 */
package com.velviria.bountycommunity.impl

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * 聊天室模块接口，由聊天室SDK实现后设置给CommunityLibManager
 */
interface IChatRoom {
    fun loginTIMReceiver(activity: FragmentActivity, callback: ((isLogin: Boolean) -> Unit)?)

    fun initTIMSdk(context: Context)

    fun clearChat(activity: FragmentActivity) {
    }

    fun refreshChat(activity: FragmentActivity, callback: ((Boolean) -> Unit)?) {
    }
}
