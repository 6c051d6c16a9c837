/*
 * Teacher profile read by TeacherInfoActivity; year defaults to zero and tags to an empty list.
 */
package com.melterio.sdk.code.model.http

/**
 * 老师主页的资料（/v2/user/detail）
 */
class User {
    var uid: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var job_title: String? = null
    var year: Int = 0
    var tags: List<String> = emptyList()
}
