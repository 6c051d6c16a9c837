/*
 * A mutable message with an integer state, 0 by default, and an optional untyped payload, built by
 * createMessage.
 */
package com.melterio.sdk.audio

class AudioStateMessage {
    var state = 0
    var payload: Any? = null

    companion object {
        fun createMessage(): AudioStateMessage {
            return AudioStateMessage()
        }
    }
}
