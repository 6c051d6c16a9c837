package com.velviria.chatroom.code.ui.teainfo.model

/**
 * A spacer row in a teacher's info list.
 */
class SpaceModel
