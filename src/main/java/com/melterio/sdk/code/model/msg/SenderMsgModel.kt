/*
 * Adds a timestamp; MsgParser sets isMsgListType on each history item of this kind.
 */
package com.melterio.sdk.code.model.msg

/**
 * 有发送时间的消息；isMsgListType 表示来自历史记录
 */
open class SenderMsgModel : IMBaseModel() {
    var dateTime: String? = null
    var isMsgListType: Boolean = false
}
