/*
 * One teacher-list entry wrapping a nested profile; teacher is never null because it starts as an
 * empty TeacherBean, and tags starts as an empty list.
 */
package com.melterio.sdk.code.model.http

/**
 * 老师列表的一项
 */
class TeacherListResult {
    var teacher: TeacherBean = TeacherBean()

    class TeacherBean {
        var uid: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var tags: List<String> = emptyList()
        var job_title: String? = null
        var year: Int = 0
    }
}
