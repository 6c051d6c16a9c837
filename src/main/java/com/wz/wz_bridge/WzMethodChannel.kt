/*
 * Wraps a MethodChannel named "com.wz/bridge_method_channel" on the given messenger, forwarding
 * invocations and handler registration unchanged.
 */
package com.wz.wz_bridge

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

// 封装 com.wz/bridge_method_channel 方法通道
class WzMethodChannel(messenger: BinaryMessenger) {
    companion object {
        private const val CHANNEL_NAME = "com.wz/bridge_method_channel"
    }

    private val channel: MethodChannel = MethodChannel(messenger, CHANNEL_NAME)

    fun invokeMethod(
        method: String,
        arguments: Any? = null,
        result: MethodChannel.Result? = null
    ) {
        channel.invokeMethod(method, arguments, result)
    }

    /**
     * Passing null removes the current handler.
     */
    fun setMethodCallHandler(handler: MethodChannel.MethodCallHandler?) {
        channel.setMethodCallHandler(handler)
    }
}
