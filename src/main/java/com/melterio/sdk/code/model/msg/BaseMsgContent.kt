package com.melterio.sdk.code.model.msg

/**
 * 消息内容的基类：房间信息、发送限制等服务端下发的内容
 */
open class BaseMsgContent
