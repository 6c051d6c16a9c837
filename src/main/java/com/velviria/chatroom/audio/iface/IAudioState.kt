/*
 * Base class for audio states: onEnter is an optional hook that does nothing by default, and
 * handleMessage must handle each AudioStateMessage.
 */
package com.velviria.chatroom.audio.iface

import com.velviria.chatroom.audio.AudioStateMessage

abstract class IAudioState {

    open fun onEnter() {

    }

    abstract fun handleMessage(statEntity: AudioStateMessage)
}
