/*
 * One service a teacher offers; select starts false, ChatViewModel loads lists of these.
 */
package com.melterio.sdk.code.model.http

/**
 * 老师提供的服务
 */
class TeacherServiceResult {
    var id: String? = null
    var name: String? = null
    var select: Boolean = false
}
