/*
 * Tip chat message, built by MsgParser for the type tip.
 */
package com.melterio.sdk.code.model.msg

/**
 * 提示消息
 */
class TipMsgModel : SenderMsgModel() {
    var text: String? = null
}
