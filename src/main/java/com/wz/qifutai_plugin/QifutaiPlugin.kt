/*
 * Serves the Flutter method channel named "qifutai_plugin" on Android. Attaching to the engine
 * creates the channel and registers this object as its handler, and detaching clears the handler.
 * Only "getPlatformVersion" gets an answer.
 */
package com.wz.qifutai_plugin

import android.os.Build
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class QifutaiPlugin: FlutterPlugin, MethodCallHandler {
  /**
   * This is lateinit, so onDetachedFromEngine must run after onAttachedToEngine, or reading it
   * throws.
   */
  private lateinit var channel : MethodChannel

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "qifutai_plugin")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    if (call.method == "getPlatformVersion") {
      // For example, a device on release 14 replies "Android 14"; every other method name falls
      // through to notImplemented.
      result.success("Android ${Build.VERSION.RELEASE}")
    } else {
      result.notImplemented()
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }
}
