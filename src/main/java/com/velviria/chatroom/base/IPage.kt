/*
 * Contract for a chat room page that accepts the teacher's consult info, which may be null.
 */
package com.velviria.chatroom.base

import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult

/**
 * 聊天室里的一页（消息列表）
 */
interface IPage {
    fun updateTeaInfo(data: TeaConsultInfoResult?)
}
