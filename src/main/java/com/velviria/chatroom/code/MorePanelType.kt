/*
 * Options of the chat plus panel, each pairing a string flag used to identify it with the string
 * resource of its title, declared in the order listed here.
 */
package com.velviria.chatroom.code

import com.velviria.chatroom.R

//加号面板类型
enum class MorePanelType(val flag: String, val titleRes: Int) {
    PICTURE("picture", R.string.chat_more_picture),
    TAKE_PHOTO("take_photo", R.string.chat_more_take_photo),
    SEND_SERVICE("send_service", R.string.chat_more_send_service),
    CHECK_BAZI("check_bazi", R.string.chat_bazi),
    CHECK_ZIWEI("check_ziwei", R.string.chat_ziwei),
    SERVICE_RECOMMEND("service_recommend", R.string.chat_more_service_recommend),
    QUESTION_HISTORY("question_history", R.string.chat_more_question_history),
    MSG_HISTORY("msg_history", R.string.chat_more_msg_history),
}
