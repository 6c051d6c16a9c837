/*
 * Plain data holder for one conversation entry; createTime and notice default to zero when unset.
 */
package com.melterio.sdk.code.model.http

/**
 * 在线问题（对话）列表的一项
 */
class MessageListResult {
    var roomId: String? = null
    var title: String? = null
    var text: String? = null
    var icon: String? = null
    var createTime: Long = 0
    var notice: Int = 0
}
