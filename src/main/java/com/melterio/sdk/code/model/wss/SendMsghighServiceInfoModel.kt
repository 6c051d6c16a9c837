/*
 * High-service content parsed from the type high_service; lastService and serviceList may be null,
 * and serviceEndAt defaults to zero seconds.
 */
package com.melterio.sdk.code.model.wss

import com.melterio.sdk.code.model.msg.BaseMsgContent

/**
 * 用户已购的高级服务
 */
class SendMsghighServiceInfoModel : BaseMsgContent() {
    var lastService: Service? = null
    var serviceList: List<Service>? = null
    /** 服务截止时间（秒） */
    var serviceEndAt: Long = 0

    class Service {
        var serviceName: String? = null
    }
}
