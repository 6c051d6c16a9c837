/*
 * Sets up one cached Flutter engine with a method channel and an optional event channel, and opens
 * Flutter pages that run on that engine. initBridge gets or creates the engine stored under
 * "com.wz/bridge_engine". It wraps the caller's handlers so they record handshake flags, then asks
 * Dart to "buildBridge". Only a success reply sets bridgeBuilt. invokeMethod, and with it
 * openPage's "navigateTo", sends nothing until that flag is set, so initBridge must run first. The
 * flags belong to each bridge object, and the companion holds one shared instance.
 */
package com.wz.wz_bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class WzFlutterBridge {
    companion object {

        /**
         * Created once when the companion initializes. The constructor stays public, so other
         * objects with their own separate flags can still be made.
         */
        @JvmField
        val instance: WzFlutterBridge

        init {
            instance = WzFlutterBridge()
        }

        @JvmStatic
        fun getOrCreateEngine(context: Context): FlutterEngine {
            return FlutterEngineCache.getInstance().get("com.wz/bridge_engine") ?: run {
                val engine = FlutterEngine(context)
                engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
                FlutterEngineCache.getInstance().put("com.wz/bridge_engine", engine)
                engine
            }
        }
    }

    private var methodChannel: WzMethodChannel? = null // 方法通道
    private var eventChannel: WzEventChannel? = null // 事件通道
    /**
     * Set on the first incoming "buildBridgeTwo" call and never reset here.
     */
    private var bridgeTwoReady = false // 标记 bridge2 是否已构建
    /**
     * Set when a listener subscribes with the command "buildBridge".
     */
    private var bridgeRequested = false // 标记是否收到主动构建请求
    /**
     * Gates invokeMethod. Only a success reply to the outgoing "buildBridge" call makes it true.
     */
    private var bridgeBuilt = false //  标记 bridge 是否已构建

    // 初始化 bridge
    fun initBridge(
        context: Context,
        ready: OnMethodChannelReady? = null,
        handler: EventChannel.StreamHandler? = null,
        methodHandler: MethodChannel.MethodCallHandler
    ) {
        val engine = getOrCreateEngine(context)
        // 执行 Dart 入口方法
        engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        FlutterEngineCache.getInstance().put("com.wz/bridge_engine", engine)
        // 实例化 WzMethodChannel
        methodChannel = WzMethodChannel(engine.dartExecutor.binaryMessenger).apply {
            // The flag is recorded before delegating, so the caller's handler still receives every
            // call, including "buildBridgeTwo".
            setMethodCallHandler { call, result ->
                if (!bridgeTwoReady && call.method == "buildBridgeTwo") {
                    bridgeTwoReady = true
                }
                methodHandler.onMethodCall(call, result)
            }
        }

        // 事件通道
        if (handler != null) {
            // Created only when a stream handler is given. Without one, eventChannel stays null
            // and no stream handler is registered here.
            eventChannel = WzEventChannel(engine.dartExecutor.binaryMessenger).apply {
                setStreamHandler(object : EventChannel.StreamHandler {
                    override fun onListen(
                        arguments: Any?,
                        events: EventChannel.EventSink?
                    ) {
                        // Example: listening with {"command": "buildBridge"} sets the flag and
                        // sends that same map back as an event before the caller's onListen runs.
                        // Any other arguments go straight to the caller.
                        if (arguments is Map<*, *> && arguments.containsKey("command") && arguments["command"] == "buildBridge") {
                            bridgeRequested = true
                            events?.success(mapOf("command" to "buildBridge"))
                        }
                        handler.onListen(arguments, events)
                    }

                    override fun onCancel(arguments: Any?) {
                        handler.onCancel(arguments)
                    }
                })
            }
        }

        // 主动方法调用请求构建 bridge
        methodChannel?.invokeMethod("buildBridge", null, object : MethodChannel.Result {
            // Any successful reply counts as built, whatever its value.
            override fun success(result: Any?) {
                bridgeBuilt = true
                ready?.onReady(true)
            }

            override fun error(
                errorCode: String,
                errorMessage: String?,
                errorDetails: Any?
            ) {
                // On an error reply the bridge stays unbuilt, so later invokeMethod calls are
                // dropped.
                bridgeBuilt = false
                ready?.onReady(false)
            }

            override fun notImplemented() {
                bridgeBuilt = false
                ready?.onReady(false)
            }

        })
    }

    // 打开 Flutter 页面
    fun openPage(
        context: Context,
        options: WzFlutterRouteOptions,
        builder: WzFlutterActivity.WzCachedEngineIntentBuilder
    ) {
        val intent = builder.build(context)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // "navigateTo" is sent after the activity is started. It is dropped if the bridge is not
        // yet built.
        context.startActivity(intent)
        // 调用方法通道的打开页面方法
        invokeMethod("navigateTo", options.toMap())
    }

    // 调用方法通道方法
    fun invokeMethod(
        method: String, arguments: Any? = null, result: MethodChannel.Result? = null
    ) {
        // When false, nothing is sent and the result callback is never called.
        if (bridgeBuilt) {
            methodChannel?.invokeMethod(method, arguments, result)
        }
    }

}
