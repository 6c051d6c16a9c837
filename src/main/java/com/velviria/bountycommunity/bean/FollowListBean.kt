/*
 * Holds the TeacherInviteBean entries of one follow card; list starts empty, not null.
 */
package com.velviria.bountycommunity.bean

/**
 * 关注的导师卡片：一排导师
 */
class FollowListBean {
    var list: List<TeacherInviteBean> = emptyList()
}
