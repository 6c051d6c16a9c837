/*
 * One message-centre entry. action_content, is_read and created_at are renamed for Gson. Text
 * fields default to empty, id to 0 and isMsgRead to false.
 */
package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 消息中心的一条消息（服务消息或系统消息）
 */
class SystemMessageBean : Serializable {
    var id: Int = 0
    var title: String = ""
    var desc: String = ""
    /** 点击动作（内容类型或动作标识） */
    var action: String = ""
    @SerializedName("action_content")
    var actionContent: String = ""
    @SerializedName("is_read")
    var isMsgRead: Boolean = false
    @SerializedName("created_at")
    var time: String = ""
}
