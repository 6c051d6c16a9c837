package com.melterio.sdk.code.model.msg

import java.io.Serializable

/**
 * 咨询室里的用户（普通用户或老师）
 */
class RoomUserModel : Serializable {
    /** Set for an ordinary user. */
    var isNormal: Boolean = false
    /** Set when the teacher may take consultations. */
    var isTeacherEnable: Boolean = false
    /** 老师状态：0、2 为封禁 */
    var teacherStatus: Int = 0
    var id: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var jobTitle: String? = null
    var answerCount: Int = 0
    var sellingHours: String = ""
    var score: Float = 0F
    /** teacher / sales / user */
    var role: String? = null

    fun isTeacher(): Boolean = role == "teacher"

    fun isSales(): Boolean = role == "sales"
}
