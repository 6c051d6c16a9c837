package com.velviria.chatroom.code.ui.teainfo.model

/**
 * The service categories to pick from, and the one picked now.
 */
class SerCategoryListResult(val list: List<String>, val selected: String)
