/*
 * Reward chat message; MsgParser builds it for the type reward.
 */
package com.melterio.sdk.code.model.msg

/**
 * 打赏消息
 */
class RewardMsgModel : SenderMsgModel() {
    var text: String? = null
}
