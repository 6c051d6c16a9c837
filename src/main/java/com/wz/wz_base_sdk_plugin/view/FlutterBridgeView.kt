/*
 * Gets or creates a Flutter engine cached under engineId while the view is being built, and starts
 * a new engine's Dart entrypoint with flags chosen by getBuildMode. It then opens a method channel
 * on that engine and sends "buildBridge", recording the reply in bridgeSuccess. Calls coming in
 * from Dart go to handleCall first, with a fallback for getPlatformVersion. Lifecycle callbacks
 * forward pause and resume to the engine and detach the view on destroy. loadFlutterView sends
 * route options to Dart as "navigateTo".
 */
package com.wz.wz_base_sdk_plugin.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.wz.wz_bridge.WzFlutterRouteOptions

import io.flutter.FlutterInjector
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

open class FlutterBridgeView(
    context: Context,
    attr: AttributeSet
) : FlutterView(context, attr), DefaultLifecycleObserver {

    open val engineId: String = "com.wz/bridge_engine"

    open val methodChannelName: String = "com.wz/bridge_method_channel"

    open fun getEntrypointName(): String? {
        return null
    }

    open fun getBuildMode(): FlutterBuildMode = FlutterBuildMode.RELEASE

    private var bridgeSuccess = false

    private var methodChannel: MethodChannel? = null

    /**
     * Properties initialize in declaration order, so this runs after methodChannel's null
     * initializer; the channel that createEngine stores through setupMethodChannels is therefore
     * kept, and would be reset to null if this line came first.
     */
    protected val flutterEngine: FlutterEngine = createEngine(context)

    private fun createEngine(context: Context): FlutterEngine {
        val engineCache = FlutterEngineCache.getInstance()
        val cacheValue = engineCache.get(engineId)
        // A cached engine is reused. Its entrypoint and arguments are not redone, but the channel
        // is set up again for this view.
        if (cacheValue != null) {
            setupMethodChannels(cacheValue)
            return cacheValue
        }
        val flutterEngine = FlutterEngine(context)
        val entrypoint = getEntrypointName()
        val dartEntrypoint = if (entrypoint != null) {
            val loader = FlutterInjector.instance().flutterLoader()
            // findAppBundlePath needs an initialized loader, and ensureInitializationComplete
            // blocks until that initialization has finished.
            if (!loader.initialized()) {
                loader.startInitialization(context)
                loader.ensureInitializationComplete(context, null)
            }

            DartExecutor.DartEntrypoint(loader.findAppBundlePath(), entrypoint)
        } else {
            // With no entrypoint name, the default entrypoint of the app bundle is run.
            DartExecutor.DartEntrypoint.createDefault()
        }
        val args = ArrayList<String>()
        // The when is exhaustive over FlutterBuildMode, so each mode yields its own list; the list
        // is passed along with the entrypoint to executeDartEntrypoint.
        when (getBuildMode()) {
            FlutterBuildMode.DEBUG -> {
                args.add("--trace-skia=true")
                args.add("--enable-checked-mode=false")
                args.add("--verify-entry-points=true")
                args.add("--observatory-port=8888")
            }
            FlutterBuildMode.STABLE -> {
                args.add("--enable-software-rendering=false")
                args.add("--verify-entry-points=true")
                args.add("--enable-checked-mode=false")
                args.add("--trace-skia=false")
            }
            FlutterBuildMode.RELEASE -> {
                args.add("--enable-software-rendering=false")
                args.add("--skia-deterministic-rendering=false")
                args.add("--enable-checked-mode=false")
                args.add("--disable-service-auth-codes=true")
                args.add("--dart-non-checked-mode=true")
            }
        }
        flutterEngine.dartExecutor.executeDartEntrypoint(dartEntrypoint, args)
        setupMethodChannels(flutterEngine)
        // The engine is cached only after it has started, so a later view with the same engineId
        // takes the first branch above and skips the startup step.
        engineCache.put(engineId, flutterEngine)
        return flutterEngine
    }

    open fun setupMethodChannels(engine: FlutterEngine) {
        // A reused engine gets a fresh channel with the same name on the same messenger; the
        // messenger keeps one handler per name, so the most recently built view receives the
        // calls.
        this.methodChannel = MethodChannel(engine.dartExecutor.binaryMessenger, methodChannelName)
        methodChannel?.setMethodCallHandler { call, result ->
            val handled = handleCall(call, result)
            // When handleCall returns true, it has taken over the call and must answer result
            // itself; otherwise only getPlatformVersion is answered here.
            if (!handled) {
                if (call.method == "getPlatformVersion") {
                    result.success("Android ${Build.VERSION.RELEASE}")
                } else {
                    result.notImplemented()
                }
            }
        }
        // "buildBridge" is sent with no arguments, and the reply goes to one of the three hooks
        // below.
        invokeMethod(
            "buildBridge",
            null,
            object : MethodChannel.Result {
                override fun success(result: Any?) {
                    onBridgeSuccess(result)
                }

                override fun error(
                    errorCode: String,
                    errorMessage: String?,
                    errorDetails: Any?
                ) {
                    onBridgeError(errorCode, errorMessage, errorDetails)
                }

                override fun notImplemented() {
                    onBridgeNotImplemented()
                }

            })
    }

    open fun onBridgeSuccess(result: Any?) {
        bridgeSuccess = true
    }

    open fun onBridgeError(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        bridgeSuccess = false
    }

    open fun onBridgeNotImplemented() {
        bridgeSuccess = false
    }

    open fun handleCall(call: MethodCall, result: MethodChannel.Result): Boolean {
        return false
    }

    open fun invokeMethod(method: String, arguments: Any? = null, result: MethodChannel.Result? = null) {
        // The call is dropped without a reply when no channel has been set up yet.
        val methodChannel = methodChannel ?: return
        methodChannel.invokeMethod(method, arguments, result)
    }

    /**
     * The constructor only creates the engine, so the view renders nothing until this is called.
     */
    open fun attachToEngine() {
        attachToFlutterEngine(flutterEngine)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        flutterEngine.lifecycleChannel.appIsPaused()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        flutterEngine.lifecycleChannel.appIsResumed()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The view is detached from the shared engine before the observer's default handling runs,
        // which leaves the cached engine itself running.
        detachFromFlutterEngine()
        super.onDestroy(owner)
    }

    /**
     * 桥接是否成功
     */
    open fun getIsBridgeSuccess(): Boolean {
        // This stays false until "buildBridge" replies with success, and drops back to false after
        // any error or notImplemented reply.
        return bridgeSuccess
    }

    /**
     * @param pageName 页面名称
     * @param arguments 路由参数
     * @param id 页面id
     * @param preventDuplicates 页面是否重复
     * @param parameters 页面参数
     */
    open fun loadFlutterView(
        pageName: String,
        arguments: Map<String, Any>? = null,
        id: Int? = null,
        preventDuplicates: Boolean = true,
        parameters: Any? = null
    ) {
        val options = WzFlutterRouteOptions.Builder()
            .setPageName(pageName)
            .setArguments(arguments)
            .setId(id)
            .setPreventDuplicates(preventDuplicates)
            .setParameters(parameters).build()
        // No result callback is passed, so any reply or error from Dart to "navigateTo" is
        // ignored.
        invokeMethod("navigateTo", options.toMap(), null)
    }
}
