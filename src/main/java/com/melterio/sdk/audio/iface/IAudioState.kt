/*
 * Base for audio states: each subclass must handle AudioStateMessage, and onEnter does nothing
 * unless overridden.
 */
package com.melterio.sdk.audio.iface

import com.melterio.sdk.audio.AudioStateMessage

abstract class IAudioState  {

    open fun onEnter() {

    }
    abstract fun handleMessage(message: AudioStateMessage)

}
