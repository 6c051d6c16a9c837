/*
 * A Flutter plugin that opens the "wz_bridge" method channel when it is attached to an engine.
 * getPlatformVersion returns "Android " followed by the OS release, and every other method is
 * reported as not implemented. Detaching clears the handler, so the channel stops taking calls.
 */
package com.wz.wz_bridge

import android.os.Build

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class WzBridgePlugin : FlutterPlugin, MethodCallHandler {
    /**
     * Assigned in onAttachedToEngine, so reading it in onDetachedFromEngine before any attach
     * would throw.
     */
    private lateinit var channel : MethodChannel

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "wz_bridge")
        channel.setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "getPlatformVersion") {
            result.success("Android ${Build.VERSION.RELEASE}")
        } else {
            result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }
}
