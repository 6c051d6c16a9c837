/*
 * Embeds a Flutter view for the YueLi entry page on a dedicated engine, channel and entrypoint.
 * When the bridge reports success, it sends SDK init parameters to Flutter. Only after Flutter
 * acknowledges them does it load the "tylp/yue_li" route. It also answers Flutter's
 * "newNativeFlutterPage" calls by opening a separate native Flutter page through WzBaseSdk.
 * Subclasses can override buildSdkInitParams to supply their own values.
 */
package com.wz.shunli_plugin

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import com.wz.wz_base_sdk_plugin.WzBaseSdk
import com.wz.wz_base_sdk_plugin.view.FlutterBridgeView
import com.wz.wz_bridge.toArgumentMap
import com.wz.wz_sdk.WzSdk
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * 顺利的悦历入口页
 */
open class YueLiView(context: Context, attr: AttributeSet) : FlutterBridgeView(context, attr),
    DefaultLifecycleObserver {
    /**
     * Overridden so this view runs on its own named engine.
     */
    override val engineId: String get() {
       return "com.wz/shunli_engine"
    }

    override val methodChannelName: String get() {
        return "com.wz/shunli_method_channel"
    }

    override fun onBridgeSuccess(data: Any?) {
        super.onBridgeSuccess(data)
        // The page loads only if Flutter replies success to the init call. On error or
        // notImplemented nothing is opened.
        invokeMethod("sdkInitParamValue", buildSdkInitParams(), object : MethodChannel.Result {
            override fun success(any: Any?) {
                openYueLiPage()
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {

            }

            override fun notImplemented() {

            }
        })
    }


    /**
     * 悦历页面
     */
    fun openYueLiPage() {
        // Route name loaded into the already-bridged view once init is acknowledged.
        loadFlutterView("tylp/yue_li")
    }

    override fun getEntrypointName(): String? {
        return "yueLiViewMain"
    }

    override fun handleCall(
        call: MethodCall,
        result: MethodChannel.Result
    ): Boolean {
        // This branch returns true as well as the other one, so every call is reported as handled,
        // including unknown ones answered with notImplemented.
        if (call.method == "newNativeFlutterPage") {
            val args = call.toArgumentMap()
            val pageName = args["pageName"] as String?
            pageName?.let {
                WzBaseSdk.launchFlutterPage(
                    context, it, args
                )
            }
            result.success("Success")
        } else {
            result.notImplemented()
        }
        return true
    }

    /**
     * Open so subclasses can pass their own credentials and channel values. The result becomes the
     * sdkInitParamValue payload sent in onBridgeSuccess.
     */
    open fun buildSdkInitParams(): HashMap<String, *> {
        return WzSdk.createInitParams(
            appId = "YOUR_APP_ID",
            appV3Id = "YOUR_APP_V3_ID",
            hmacKey = "YOUR_HMAC_KEY",
            hmacSecretDebug = "YOUR_HMAC_SECRET",
            hmacSecretRelease = "YOUR_HMAC_SECRET",
            appChannelId = "fengshuiluopan",
            umengChannelId = "风水罗盘vivo",
            isOpenAd = false
        )
    }
}
