/*
 * Connects the Flutter "wz_umeng" method channel to the Umeng SDK. Attaching to the engine stores
 * the application context and registers this handler. onMethodCall dispatches on the method name,
 * reads JSON-string arguments through the two lenient helpers, and then calls UMConfigure.
 * "provideChannel" hands the channel to CustomWebViewActivity so that it can forward web-page
 * requests. preInit uses the stored context, so it depends on attachment having run.
 */
package com.wz.wz_umeng

import android.content.Context
import android.os.Build
import com.umeng.commonsdk.UMConfigure
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import org.json.JSONObject

class WzUmengPlugin: FlutterPlugin, MethodCallHandler {

  private lateinit var channel: MethodChannel

  private lateinit var context: Context

  /**
   * Returns defValue when the string is empty, fails to parse, or lacks the key; '{"appKey":"x"}'
   * with key "channel" yields "".
   */
  private fun getStringFromJson(jsonStr: String, key: String, defValue: String = ""): String {
    if (jsonStr.isEmpty()) return defValue
    var value = defValue
    try {
      val obj = JSONObject(jsonStr)
      value = obj.optString(key, defValue)
    } catch (e: Exception) {}
    return value
  }

  private fun getBooleanFromJson(jsonStr: String, key: String, defValue: Boolean = false): Boolean {
    if (jsonStr.isEmpty()) return defValue
    var value = defValue
    try {
      val obj = JSONObject(jsonStr)
      value = obj.optBoolean(key, defValue)
    } catch (e: Exception) {}
    return value
  }

  private fun handlePreInit(call: MethodCall) {
    // Null arguments become an empty string, so both values fall back to "".
    val appKey = getStringFromJson(call.arguments?.toString() ?: "", "appKey")
    val channel = getStringFromJson(call.arguments?.toString() ?: "", "channel")

    UMConfigure.preInit(context, appKey, channel)
  }

  private fun handleSetLogEnabled(call: MethodCall) {
    // If "enable" is missing or unreadable, logging is set to false.
    val enable = getBooleanFromJson(call.arguments?.toString() ?: "", "enable")

    UMConfigure.setLogEnabled(enable)
  }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    context = flutterPluginBinding.applicationContext
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "wz_umeng")
    channel.setMethodCallHandler(this)
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    if (call.method == "getPlatformVersion") {
      result.success("Android ${android.os.Build.VERSION.RELEASE}")
    } else if (call.method == "preInit") {
      handlePreInit(call)

      result.success("Success")
    } else if (call.method == "setLogEnabled") {
      handleSetLogEnabled(call)

      result.success("Success")
    } else if (call.method == "provideChannel") {
      // Until this runs, CustomWebViewActivity has no channel and its web-page requests go
      // nowhere.
      CustomWebViewActivity.setChannel(channel)
      result.success("Success")
    } else {
      result.notImplemented()
    }
  }
}
