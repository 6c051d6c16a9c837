/*
 * Base for chat room parts: each reads the activity and root view from the shared helper on every
 * access, builds its views when the page shows, and receives teacher info updates.
 */
package com.velviria.chatroom.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.util.ComponentHelper

/**
 * 聊天室组件的基类：持有页面的根布局和Activity，页面显示时初始化视图，导师信息更新时收到通知
 */
abstract class Component(val componentHelper: ComponentHelper) {

    val activity: AppCompatActivity get() = componentHelper.getActivity()

    val rootView: View get() = componentHelper.getRootView()

    open fun initView() {
    }

    /**
     * An override that skips super also skips initView.
     */
    open fun onPageShow() {
        initView()
    }

    open fun onTeaInfoUpdated(result: TeaConsultInfoResult?) {
    }
}
