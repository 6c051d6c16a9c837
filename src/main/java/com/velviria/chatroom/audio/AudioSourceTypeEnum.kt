/*
 * Gives each audio source kind a string code; toString returns that code, so QUESTION prints as
 * "ask".
 */
package com.velviria.chatroom.audio

enum class AudioSourceTypeEnum(val code: String) {

    // 付费
    PAY_CHAT_ROOM("chat_room"),
    // 免费
    FREE_CHAT_ROOM("free_chat_room"),
    // 提问
    QUESTION("ask"),
    // 按住说话
    PRESS_ASK("press");

    override fun toString(): String {
        return code
    }
}
