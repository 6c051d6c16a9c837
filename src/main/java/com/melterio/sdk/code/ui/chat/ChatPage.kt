package com.melterio.sdk.code.ui.chat

import android.view.View
import com.melterio.sdk.base.impl.BasePage
import com.melterio.sdk.code.impl.MsgComponent

/**
 * 聊天室的消息页：建好就初始化列表、消息类型和观察者
 */
class ChatPage(rootView: View, msgComponent: MsgComponent) : BasePage(rootView, msgComponent) {

    init {
        initPage()
    }
}
