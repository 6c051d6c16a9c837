/*
 * Wraps the "com.wz/bridge_event_channel" event channel on the given messenger; setStreamHandler
 * installs the handler that serves Dart listeners of that stream.
 */
package com.wz.wz_bridge

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel

class WzEventChannel(messenger: BinaryMessenger) {

    companion object

    private val eventChannel = EventChannel(messenger, "com.wz/bridge_event_channel")

    fun setStreamHandler(handler: EventChannel.StreamHandler) {
        eventChannel.setStreamHandler(handler)
    }
}
