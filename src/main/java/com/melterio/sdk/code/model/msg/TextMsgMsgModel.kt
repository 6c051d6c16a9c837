/*
 * Text chat message, built by MsgParser for the type text.
 */
package com.melterio.sdk.code.model.msg

/**
 * 文字消息
 */
class TextMsgMsgModel : SenderMsgModel() {
    var text: String? = null
}
