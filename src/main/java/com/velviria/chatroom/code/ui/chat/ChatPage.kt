/*
 * Chat message page whose teacher info updates go straight to the base page's setConsultInfo.
 */
package com.velviria.chatroom.code.ui.chat

import com.velviria.chatroom.base.impl.BasePage
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.util.ComponentHelper

/**
 * 聊天消息页
 */
class ChatPage(helper: ComponentHelper) : BasePage(helper) {

    override fun updateTeaInfo(data: TeaConsultInfoResult?) {
        setConsultInfo(data)
    }
}
