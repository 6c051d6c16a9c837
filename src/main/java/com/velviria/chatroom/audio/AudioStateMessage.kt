/*
 * Mutable state message with an integer state that defaults to 0 and a nullable payload, built by
 * create.
 */
package com.velviria.chatroom.audio

class AudioStateMessage {

    var state:Int = 0
    var payload:Any? = null

    companion object{
        fun create():AudioStateMessage{
            return AudioStateMessage()
        }
    }
}
