package com.melterio.sdk.code.model.msg

/**
 * 消息上方的时间
 */
class TimeMsgModel(val dateTime: String) : IMBaseModel()
