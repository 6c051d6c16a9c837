package com.velviria.chatroom.code.ui.teainfo.model

/**
 * A placeholder row for an empty list: type tells which list it stands in, content is the text it shows.
 */
class NoDataModel(val type: Int, val content: String)
