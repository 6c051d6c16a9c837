/*
 * Chat message page that runs initPage as soon as it is built, and keeps the latest room info
 * before passing it on to BasePage.
 */
package com.melterio.sdk.code.ui.chat

import android.view.View
import com.melterio.sdk.base.impl.BasePage
import com.melterio.sdk.code.impl.MsgComponent
import com.melterio.sdk.socket.model.RoomInfoModel

/**
 * 聊天室的消息页：建好就初始化列表、消息类型和观察者
 */
class ChatPage(rootView: View, msgComponent: MsgComponent) : BasePage(rootView, msgComponent) {

    /** 最近收到的房间信息（老师资料页由它找到房间里的老师） **/
    var roomInfoModel: RoomInfoModel? = null
        private set

    init {
        initPage()
    }

    override fun updateRoomInfo(roomInfoModel: RoomInfoModel) {
        // Stored before the super call, so anything the base update triggers already sees the new
        // value.
        this.roomInfoModel = roomInfoModel
        super.updateRoomInfo(roomInfoModel)
    }
}
