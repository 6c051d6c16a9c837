/*
 * Send-limit content parsed from the type send_limit; limit() just returns isLimit, and
 * leftMsgCount defaults to zero.
 */
package com.melterio.sdk.code.model.wss

import com.melterio.sdk.code.model.msg.BaseMsgContent

/**
 * 发送限制：剩余可发条数与提示文字
 */
class SendMsgLimitModel : BaseMsgContent() {
    var isLimit: Boolean = false
    var leftMsgCount: Int = 0
    var text: String? = null

    fun limit(): Boolean = isLimit
}
