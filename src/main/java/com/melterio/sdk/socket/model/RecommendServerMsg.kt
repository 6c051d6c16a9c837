/*
 * Teacher's service recommendation, parsed by MsgParser for the type recommend; every field may be
 * null.
 */
package com.melterio.sdk.socket.model

import com.melterio.sdk.code.model.msg.SenderMsgModel

/**
 * 老师推荐的服务
 */
class RecommendServerMsg : SenderMsgModel() {
    var teacherId: String? = null
    var serviceName: String? = null
    var price: String? = null
}
