/*
 * Bridges a Flutter method channel to Android services. onAttachedToEngine prepares the key-value
 * store, registers this object as handler and keeps the application context. After that,
 * onMethodCall routes each incoming method name to a private helper and reports the helper's
 * return value through result. The helpers read their arguments by treating call.arguments as JSON
 * text through the string extensions. They render an installed app's icon as Base64 PNG, hash or
 * build identifiers, read and write typed values in named MMKV stores, or convert millimetres to
 * logical pixels using the display metrics.
 */
package com.wz.wz_sdk

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import com.wz.wz_sdk.ext.getJsonDouble
import com.wz.wz_sdk.ext.getJsonString
import com.wz.wz_sdk.ext.getJsonValue
import com.wz.wz_sdk.util.MMCAES
import com.wz.wz_sdk.util.MMKVUtil
import com.wz.wz_sdk.util.PayMD5
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.io.ByteArrayOutputStream
import java.util.UUID

/**
 * Flutter 插件：提供应用图标、MD5、UUID、MMKV 存取等通道方法
 */
class WzSdkPlugin : FlutterPlugin, MethodCallHandler {

    companion object {
        /**
         * The Dart side must open a channel with this exact name, and the constants below must
         * equal the method names it sends.
         */
        private const val methodChannelName = "WzSdkMethodChannel"

        // 方法名
        private const val getAppIcon = "getAppIcon"
        private const val getMD5Str = "getMD5Str"
        private const val getUUIDStr = "getUUIDStr"
        private const val getUniqueId = "getUniqueId"
        private const val setMMKVValue = "setMMKVValue"
        private const val getMMKVValue = "getMMKVValue"
        private const val mm2px = "mm2px"
        private const val getAppInstalledId = "getAppInstalledId"
        private const val setAppInstalledId = "setAppInstalledId"
    }

    private lateinit var channel: MethodChannel
    private lateinit var context: Context

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // MMKV is initialised before the handler is registered, so no MMKV helper can run against
        // an uninitialised store.
        MMKVUtil.initialize(flutterPluginBinding.applicationContext)
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, methodChannelName)
        channel.setMethodCallHandler(this)
        context = flutterPluginBinding.applicationContext
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    /**
     * Any method name not listed falls through to notImplemented. Only getAppIcon has an error
     * path: a package that is not installed is reported with the method name as error code. The
     * two setters answer with an empty string once the write returns.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == getUniqueId) {
            result.success(getUniqueId())
        }else if(call.method == getMD5Str){
            result.success(getMD5Str(call))
        }else if(call.method == getUUIDStr){
            result.success(getUUIDStr(call))
        }else if(call.method == getAppIcon){
            try {
                result.success(getAppIcon(call))
            } catch (e: PackageManager.NameNotFoundException) {
                result.error(getAppIcon, e.message, null)
            }
        }else if(call.method == getAppInstalledId){
            result.success(getAppInstalledId())
        }else if(call.method == setAppInstalledId){
            setAppInstalledId(call)
            result.success("")
        }else if(call.method == setMMKVValue){
            setMMKVValue(call)
            result.success("")
        }else if(call.method == getMMKVValue){
            result.success(getMMKVValue(call))
        }else if(call.method == mm2px){
            result.success(mm2px(call))
        } else {
            result.notImplemented()
        }
    }

    /**
     * App图标
     */
    private fun getAppIcon(call: MethodCall): String {
        val packageName = (call.arguments?.toString() ?: "").getJsonString("packageName")
        val appIcon = context.packageManager.getApplicationIcon(packageName)
        // 自适应图标等非位图图标需先绘制到位图上
        val bitmap: Bitmap = if (appIcon is BitmapDrawable) appIcon.bitmap else {
            // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below
            // 1, so each side is raised to at least 1 before the icon is drawn across the whole
            // canvas.
            val drawn = Bitmap.createBitmap(appIcon.intrinsicWidth.coerceAtLeast(1), appIcon.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(drawn)
            appIcon.setBounds(0, 0, canvas.width, canvas.height)
            appIcon.draw(canvas)
            drawn
        }
        val outStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect; NO_WRAP below keeps the Base64
        // text on a single line.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
        val b = outStream.toByteArray()
        //Get image code
        return Base64.encodeToString(b, Base64.NO_WRAP)
        }

    /**
     * 获取唯一标识
     */
    private fun getUniqueId(): String {
        // Reads a fixed key from the mmcsdk_info store and returns an empty string when the key is
        // absent or decodes to null.
        return MMKVUtil.getMMKV("mmcsdk_info").decodeString("F69iqpNgzid8/VqAJdx3Zw==", "")?:""
    }

    /**
     * 根据传入的字符串返回 MD5 值
     * @param call 方法调用，包含要计算 MD5 的字符串
     * @return MD5 值字符串
     */
    private fun getMD5Str(call: MethodCall): String {
        val str = (call.arguments?.toString() ?: "").getJsonString("str")
        // A null result from PayMD5 is turned into an empty string, so Dart always receives a
        // String.
        return PayMD5.md5Utf8(str)?:""
    }

    /**
     * 根据传入的字符串的哈希值生成 UUID
     * @param call 方法调用，包含 leastSigBits 和 mostSigBits 字符串
     * @return 生成的 UUID 字符串
     */
    private fun getUUIDStr(call: MethodCall): String {
        val leastSigBits = (call.arguments?.toString() ?: "").getJsonString("leastSigBits")
        val mostSigBits = (call.arguments?.toString() ?: "").getJsonString("mostSigBits")
        // Each string's 32-bit hashCode is sign-extended to a Long, so only the low 32 bits of
        // each half vary. For example, both strings "abc" hash to 96354 (0x17862), giving
        // 00000000-0001-7862-0000-000000017862, and the same inputs always give the same UUID.
        return UUID(mostSigBits.hashCode().toLong(), leastSigBits.hashCode().toLong()).toString()
    }

    /**
     * 设置 mmkv 对应值
     */
    private fun setMMKVValue(call: MethodCall){
        // The mmkv field may be a nested JSON object or a string holding JSON, since optString
        // returns the object's JSON text either way; mapKey selects the store and key the entry.
        val mmkvJson = (call.arguments?.toString() ?: "").getJsonString("mmkv")
        val mapKey = mmkvJson.getJsonString("mapKey")
        val key = mmkvJson.getJsonString("key")
        // JSONObject yields Integer for small whole numbers, Long for larger ones and Double for
        // decimals, so the stored type follows the JSON literal. A missing value stores an empty
        // string, and an explicit JSON null, returned by opt as JSONObject.NULL, reaches else and
        // is stored as the text null.
        when(val value = mmkvJson.getJsonValue("value") ?: ""){
            is String -> {MMKVUtil.getMMKV(mapKey).encode(key, value)}
            is Int -> {MMKVUtil.getMMKV(mapKey).encode(key, value)}
            is Boolean -> {MMKVUtil.getMMKV(mapKey).encode(key, value)}
            is Float -> {MMKVUtil.getMMKV(mapKey).encode(key, value)}
            is Long -> {MMKVUtil.getMMKV(mapKey).encode(key, value)}
            is Double -> {MMKVUtil.getMMKV(mapKey).encode(key, value)}
            is ByteArray -> {MMKVUtil.getMMKV(mapKey).encode(key, value)}
            else -> {MMKVUtil.getMMKV(mapKey).encode(key, value.toString())}
        }
    }

    /**
     * 获取 mmkv 对应值
     */
    private fun getMMKVValue(call: MethodCall): Any?{
        val mmkvJson = (call.arguments?.toString() ?: "").getJsonString("mmkv")
        val mapKey = mmkvJson.getJsonString("mapKey")
        val key = mmkvJson.getJsonString("key")
        // The JSON type of defaultValue decides which typed decode runs, so it must match the type
        // the value was written with; for example, defaultValue 0 reads an Int while 0.0 reads a
        // Double.
        when(val defaultValue = mmkvJson.getJsonValue("defaultValue") ?: ""){
            is String -> {return MMKVUtil.getMMKV(mapKey).decodeString(key, defaultValue)}
            is Int -> {return MMKVUtil.getMMKV(mapKey).decodeInt(key, defaultValue)}
            is Boolean -> {return MMKVUtil.getMMKV(mapKey).decodeBool(key, defaultValue)}
            is Float -> {return MMKVUtil.getMMKV(mapKey).decodeFloat(key, defaultValue)}
            is Long -> {return MMKVUtil.getMMKV(mapKey).decodeLong(key, defaultValue)}
            is Double -> {return MMKVUtil.getMMKV(mapKey).decodeDouble(key, defaultValue)}
            is ByteArray -> {return MMKVUtil.getMMKV(mapKey).decodeBytes(key, defaultValue)}
            else -> {return MMKVUtil.getMMKV(mapKey).decodeString(key, defaultValue.toString())}
        }
    }

    /**
     * 把毫米（mm）转换为逻辑像素
     */
    private fun mm2px(call: MethodCall): Double {
        // No arguments at all give 0.0, while arguments without an mm key fall back to 1 mm.
        val jsonStr = call.arguments?.toString() ?: return 0.0
        val mm = jsonStr.getJsonDouble("mm", 1.0)
        val inch2mm = jsonStr.getJsonDouble("inch2mm", 25.400000472487257)

        // 屏幕水平方向每英寸的像素数
        val mDensity: Float = context.resources.displayMetrics.xdpi
        // 先换算为物理像素，再除以 density 得到逻辑像素
        return mm / inch2mm * mDensity / context.resources.displayMetrics.density
    }

    /**
     * 获取、设置app唯一标志
     */
    private fun getAppInstalledId(): String{
        // The store key comes from decrypting a fixed string; getAppInstalledId and
        // setAppInstalledId share that key and store, so a later get returns what set wrote.
        val key = MMCAES.decryptWithDefaultKey("uwfLqXnsqICJDQyyhtKuhUP2nAYAdluYRL5UobfGGD0=")
        return MMKVUtil.getMMKV("").decodeString(key, "")?:""
    }
    private fun setAppInstalledId(call: MethodCall) {
        val key = MMCAES.decryptWithDefaultKey("uwfLqXnsqICJDQyyhtKuhUP2nAYAdluYRL5UobfGGD0=")
        // A missing installedId stores an empty string, overwriting any earlier id.
        val installedId = (call.arguments?.toString() ?: "").getJsonString("installedId")
        MMKVUtil.getMMKV("").encode(key, installedId)
    }
}
