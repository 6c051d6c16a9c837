/*
 * Voice chat message; media holds the source and duration, and playIng starts false.
 */
package com.melterio.sdk.code.model.msg

/**
 * 语音消息；playIng 标记正在播放
 */
class VoiceMsgModel : SenderMsgModel() {
    var media: Media? = null
    var playIng: Boolean = false

    class Media {
        var mediaSrc: String? = null
        var duration: Int = 0
    }
}
