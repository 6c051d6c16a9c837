/*
 * One mentor offered for invitation, with mutable profile fields.
 */
package com.velviria.bountycommunity.bean

/**
 * 可邀请回答的导师
 */
class TeacherInviteBean {
    var teacherUserId: String? = null
    var avatar: String? = null
    var name: String? = null
    var introduction: String? = null

    /** 是否已邀请 **/
    var isInvited: Boolean = false

    /**
     * Gives the introduction, or an empty string when it is null.
     */
    fun intro(): String = introduction.orEmpty()
}
