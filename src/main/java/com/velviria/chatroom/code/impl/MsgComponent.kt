/*
 * Hosts the chat page inside this component: view setup and teacher-info binding run the base
 * class step first and then forward to the ChatPage. The message manager comes from the
 * ChatRoomViewModel shared by the activity.
 */
package com.velviria.chatroom.code.impl

import androidx.activity.viewModels

import com.velviria.chatroom.base.impl.BasePage
import com.velviria.chatroom.code.impl.iface.IMsgComponent
import com.velviria.chatroom.code.ui.chat.ChatPage
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.code.viewModel.ChatRoomViewModel
import com.velviria.chatroom.tim.code.TIMMsgManager
import com.velviria.chatroom.util.ComponentHelper

/**
 * 消息容器
 */
class MsgComponent(helper: ComponentHelper) : IMsgComponent(helper) {

    /**
     * Scoped to the hosting activity by viewModels(), so components in the same activity share
     * this instance.
     */
    private val viewModel: ChatRoomViewModel by activity.viewModels()
    private var chatPage: BasePage = ChatPage(helper = helper)

    companion object {}

    override fun initView() {
        super.initView()
        chatPage.initView()
    }

    override fun getPage(): BasePage {
        return chatPage
    }

    override fun getMsgManager(): TIMMsgManager {
        return viewModel.getMsgManager()
    }

    override fun bindTeaInfo(data: TeaConsultInfoResult?) {
        super.bindTeaInfo(data)
        chatPage.updateTeaInfo(data)
    }

}
