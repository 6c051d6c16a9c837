/*
 * Base of every chat list item; isMe starts false and fromUser null.
 */
package com.melterio.sdk.code.model.msg

/**
 * 聊天室里一条消息的基类：发送者与是否是自己发的
 */
open class IMBaseModel {
    var id: String? = null
    var fromUser: RoomUserModel? = null
    var isMe: Boolean = false
}
