/*
 * Title row data with mutable fields; title starts null and showInviteAll starts false until set.
 */
package com.velviria.bountycommunity.bean

/**
 * 邀请导师列表的标题行；showInviteAll为true时显示“全部邀请”
 */
class InviteTitleBean {
    var title: String? = null
    var showInviteAll: Boolean = false
}
