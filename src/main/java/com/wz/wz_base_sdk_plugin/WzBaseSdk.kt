/*
 * Static helpers that push data and navigation requests to Flutter through the shared
 * WzFlutterBridge instance. Login sync and SDK init turn their inputs into maps and send them as
 * named method calls through invokeMethod, without waiting for a reply. Page opening builds
 * WzFlutterRouteOptions from a page name and arguments. It then hands them, with a cached-engine
 * intent builder, to the bridge. beanToMap round-trips objects through Gson JSON to get plain
 * maps.
 */
package com.wz.wz_base_sdk_plugin

import android.content.Context
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.wz.wz_bridge.WzFlutterActivity
import com.wz.wz_bridge.WzFlutterBridge
import com.wz.wz_bridge.WzFlutterRouteOptions
import com.wz.wz_sdk.WzSdk
import io.flutter.plugin.common.MethodChannel

object WzBaseSdk {

    /**
     * 将用户信息与登录信息同步至 flutter
     */
    @JvmStatic
    fun updateLoginInfo (userModel:Any?,tokenModel: Any?) {
        // Null models are left out, so Flutter gets an empty map when both are null.
        var args = hashMapOf<String,Any>()
        if(userModel != null) {
            args["userModel"] = beanToMap(userModel)
        }
        if(tokenModel != null) {
            args["tokenModel"] = beanToMap(tokenModel)
        }
        invokeMethod("updateLoginInfo", args)
    }

    @JvmStatic
    fun initSdk(
        appId: String,
        appV3Id: String,
        hmacKey: String,
        hmacSecretDebug: String,
        hmacSecretRelease: String,
        appChannel: String,
        umengChannel: String,
        isOpenAd: Boolean,
        isDebug: Boolean,
        isInitBugly : Boolean
    ){
        // Sends the same method name YueLiView uses, but with caller-supplied values and no result
        // callback.
        invokeMethod(
            "sdkInitParamValue",
            WzSdk.createInitParams(
                appId = appId,
                appV3Id = appV3Id,
                hmacKey = hmacKey,
                hmacSecretDebug = hmacSecretDebug,
                hmacSecretRelease = hmacSecretRelease,
                appChannelId = appChannel,
                umengChannelId = umengChannel,
                isOpenAd = isOpenAd,
                isDebug = isDebug,
                isInitBugly = isInitBugly,
            )
        )
    }

    @JvmStatic
    fun beanToMap(bean: Any): Map<String, Any> {
        // Gson drops null fields when serialising, and parses numbers back as Double. For example,
        // an Int field 3 arrives as 3.0, and nested objects become nested maps.
        val gson = Gson()
        var json = gson.toJson(bean)
        return gson.fromJson(json, object: TypeToken<Map<String, Any>>(){}.type)
    }

    @JvmStatic
    fun invokeMethod (method: String, args: Any? = null, result: MethodChannel.Result? = null) {
        // With a null result, any reply from Flutter is ignored.
        WzFlutterBridge.instance.invokeMethod(method, args, result)
    }

    fun openPage(
        context: Context,
        args: Map<String, Any>,
        activityClass: Class<out WzFlutterActivity?>?
    ) {
        // The cast throws if pageName is absent or not a String.
        val pageName = args["pageName"] as String
        launchFlutterPage(context, pageName, args, activityClass = activityClass)
    }

    /**
     * 跳转flutter 页面
     * args Map 传递参数
     * pageCode 指定路由编号
     * RemoveDup 跳转 flutter 是否去重
     * parameters 附加参数
     * activityClass FlutterActivity 的具体实现
     */
    @JvmStatic
    fun launchFlutterPage(
        context: Context,
        pageName: String,
        args: Map<String, Any?>? = null,
        pageCode: Int? = null,
        RemoveDup: Boolean = true,
        parameters: Any? = null,
        activityClass: Class<out WzFlutterActivity?>? = null
    ) {
        // pageCode becomes the route id, and RemoveDup sets duplicate prevention, which defaults
        // to true.
        val flutterRouteOptions: WzFlutterRouteOptions = WzFlutterRouteOptions.Builder()
            .setPageName(pageName)
            .setArguments(args as Map<String, Any>?)
            .setId(pageCode)
            .setPreventDuplicates(RemoveDup)
            .setParameters(parameters)
            .build()
        val intentBuilder = WzFlutterActivity.WzCachedEngineIntentBuilder()
        // Without activityClass, the intent builder keeps its own default activity.
        activityClass?.let {
            intentBuilder.setActivityClass(it)
        }
        WzFlutterBridge.instance.openPage(context, flutterRouteOptions, intentBuilder)
    }
}
