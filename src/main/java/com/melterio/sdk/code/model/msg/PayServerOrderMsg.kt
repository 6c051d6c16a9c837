/*
 * Purchase-success chat message adding only optional text to the timestamped base fields.
 */
package com.melterio.sdk.code.model.msg

/**
 * 用户购买服务成功的消息
 */
class PayServerOrderMsg : SenderMsgModel() {
    var text: String? = null
}
