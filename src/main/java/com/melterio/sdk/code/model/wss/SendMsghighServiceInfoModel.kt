package com.melterio.sdk.code.model.wss

import com.melterio.sdk.code.model.msg.BaseMsgContent

/**
 * 用户已购的高级服务
 */
class SendMsghighServiceInfoModel : BaseMsgContent()
