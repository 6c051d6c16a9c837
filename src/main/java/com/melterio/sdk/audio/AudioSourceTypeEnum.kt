/*
 * Lists the audio sources, each with a string code that toString returns in place of the constant
 * name.
 */
package com.melterio.sdk.audio

enum class AudioSourceTypeEnum(val code: String) {
    //    语音消息播放
    PAY_CHAT_ROOM("chat_room"),

    //语音免费消息播放
    FREE_CHAT_ROOM("free_chat_room"),

    //提问播放
    QUESTION("ask"),

    //按键录音
    PRESS_ASK("press");

    override fun toString(): String {
        return code
    }
}
