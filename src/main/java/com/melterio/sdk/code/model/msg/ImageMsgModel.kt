/*
 * Image chat message; thumbUrl defaults to an empty string, while imageUrl and the whole img may
 * be null.
 */
package com.melterio.sdk.code.model.msg

/**
 * 图片消息
 */
class ImageMsgModel : SenderMsgModel() {
    var img: Image? = null

    class Image {
        var imageUrl: String? = null
        var thumbUrl: String = ""
        var thumbWidth: Int = 0
        var thumbHeight: Int = 0
    }
}
