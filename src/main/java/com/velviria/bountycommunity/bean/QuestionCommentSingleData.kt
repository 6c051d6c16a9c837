/*
 * Mutable data for one answer or reply; the nested ProbeServiceButton groups the teacher status
 * values read by the follow-up button.
 */
package com.velviria.bountycommunity.bean

/**
 * 问题下的一条回答或回复
 */
class QuestionCommentSingleData {
    var id: String = ""
    var user_id: String = ""
    var nickname: String = ""
    var avatar: String? = null
    var content: String? = null
    var created_at: String? = null

    /** 是否被采纳：1采纳 **/
    var is_accept: Int = 0

    /** 是否已点赞：1已点赞 **/
    var is_like: Int = 0

    /** 采纳按钮的状态，"close"为不可采纳 **/
    var acceptButton: String? = null

    /** 向答主追问的按钮，为空时直接打开聊天室 **/
    var probeServiceButton: ProbeServiceButton? = null

    /**
     * Status fields of the follow-up button: teacherStatus defaults to 0 and teacherConsultStatus
     * to null.
     */
    class ProbeServiceButton {
        var teacherStatus: Int = 0
        var teacherConsultStatus: String? = null
    }
}
