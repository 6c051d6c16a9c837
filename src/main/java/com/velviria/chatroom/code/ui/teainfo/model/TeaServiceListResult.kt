package com.velviria.chatroom.code.ui.teainfo.model

/**
 * The teacher's services, shown as one nested list row.
 */
class TeaServiceListResult(val list: List<TeaServiceResult>)
