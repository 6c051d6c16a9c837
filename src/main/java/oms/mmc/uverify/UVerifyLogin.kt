/*
 * Wraps the one-tap phone-number login SDK. The companion object holds the app id, secret key,
 * debug flag, logger flag and an optional UI config, all shared by every instance. configure must
 * run before an instance is built, because construction checks those values and sets up the SDK
 * helper. startLogin applies the UI config and asks for a login token; the SDK answers through
 * tokenListener, whose handlers are moved onto the main thread. A success code sends the token to
 * the backend through postAccessToken, whose JSON reply yields the access token for
 * OnLoginCallback, while failure codes and network or parse errors end in OnLoginCallback.onError.
 */
package oms.mmc.uverify

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.utils.HttpErrorUtil
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAuthUIConfig

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import oms.mmc.tools.Umeng
import oms.mmc.util.L
import oms.mmc.util.LtvUtil
import oms.mmc.util.PackageUtil

import org.json.JSONException
import org.json.JSONObject

class UVerifyLogin constructor(private val context: Context) {

    /**
     * Assigned in init(), so it is ready once the constructor returns.
     */
    private lateinit var umVerifyHelper: UMVerifyHelper
    /**
     * Set by startLogin; a later startLogin call replaces it, so results reach only the most
     * recent caller.
     */
    private var loginCallback: OnLoginCallback? = null
    /**
     * Bound to the main looper so SDK token results, and the page calls they make, run on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the SDK token from the latest success result, or an empty string when that result
     * carried no token.
     */
    private var token = ""
    private var authSupported = false

    companion object {
        /**
         * Shared by all instances; it picks both the URL scheme in buildUrl and the host in
         * getBaseHost.
         */
        private var debugMode = false
        private var loggerEnabled = false
        private var appId = ""
        private var secretKey = ""
        private var sandboxHost = "sandbox-api.service.example"
        private var host = "api.service.example"
        /**
         * When set, startLogin uses this config for every instance instead of building the default
         * one.
         */
        private var globalAuthUIConfig: UMAuthUIConfig? = null

        /**
         * 初始化一键登录配置
         * @param context 上下文
         * @param isDebug 是否为调试模式
         * @param appId 应用ID
         * @param secretKey 秘钥
         * @param isLoggerEnabled 是否打印日志，传null则根据isDebug及是否为Debug包自动判断
         * @param authUIConfig UI配置，传null则使用内置默认配置
         */
        @JvmStatic
        @JvmOverloads
        fun configure(context: Context, isDebug: Boolean, appId: String, secretKey: String, isLoggerEnabled: Boolean? = null, authUIConfig: UMAuthUIConfig? = null) {
            debugMode = isDebug
            this.appId = appId
            this.secretKey = secretKey
            // 如果没有明确设置日志开关，Debug模式下默认开启日志
            if (isLoggerEnabled != null) {
                loggerEnabled = isLoggerEnabled
            } else {
                // Example: isDebug false on a build marked debuggable gives true, while an
                // explicit false passed in overrides both.
                loggerEnabled = isDebug || isDebuggable(context)
            }
            globalAuthUIConfig = authUIConfig
        }

        /**
         * 判断是否为Debug包
         */
        private fun isDebuggable(context: Context): Boolean {
            return try {
                // Tests the debuggable bit of the application flags; any exception while reading
                // them counts as not debuggable.
                0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
            } catch (e: Exception) {
                false
            }
        }

        // 构建UI配置：默认包含所有内置配置样式，可通过 configBuilder 获取Builder自定义扩展
        @JvmStatic
        @JvmOverloads
        fun buildAuthUIConfig(context: Context, configBuilder: ((UMAuthUIConfig.Builder) -> Unit)? = null): UMAuthUIConfig {
            // Android 8.0 上不强制竖屏
            val screenOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                // Only API level 26 exactly gets BEHIND; every other version is locked to sensor
                // portrait.
                ActivityInfo.SCREEN_ORIENTATION_BEHIND
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
            val builder = UMAuthUIConfig.Builder()
                    .setScreenOrientation(screenOrientation)
                    // ======== 协议网页导航栏配置 ========
                    .setWebNavColor(Color.WHITE)
                    .setWebNavTextColor(Color.parseColor("#333333"))
                    .setLightColor(true)
                    // ======== 顶部导航栏配置 ========
                    // 标题文字
                    .setNavText("")
                    // 导航栏背景色（纯白）
                    .setNavColor(Color.WHITE)
                    // 返回按钮（导航栏左侧）
                    .setNavReturnImgDrawable(ContextCompat.getDrawable(context, R.drawable.umeng_close))
                    .setWebNavTextSizeDp(20)
                    // ======== Logo配置 ========
                    // Logo图片
                    .setLogoImgDrawable(PackageUtil.getAppIcon(context))
                    // ======== 登录按钮配置 ========
                    // 按钮文字
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextColor(Color.WHITE)
                    .setLogBtnTextSizeDp(18)
                    // ======== 切换方式按钮配置 ========
                    .setSwitchAccText("切换方式登录")
                    // 切换按钮文字颜色
                    .setSwitchAccTextColor(Color.parseColor("#333333"))
                    .setSwitchAccTextSizeDp(14)
                    // ======== 隐私条款配置 ========
                    // 运营商协议前缀
                    .setVendorPrivacyPrefix("《")
                    // 运营商协议后缀
                    .setVendorPrivacySuffix("》")
                    // 自定义协议1
                    .setAppPrivacyOne("《用户协议》", "https://www.qq.com")
                    // 自定义协议2
                    .setAppPrivacyTwo("《隐私政策》", "https://www.baidu.com")
                    .setPrivacyOperatorIndex(2)
                    // 协议颜色（基础色/自定义协议色）
                    .setAppPrivacyColor(Color.parseColor("#333333"), Color.parseColor("#4876FF"))
                    .setPrivacyTextSizeDp(10)
                    // 协议后缀
                    .setPrivacyEnd("并授权 " + PackageUtil.getAppName(context) + " 获取本机号码")
            // Runs after all defaults are set, so the caller's lambda can override any of them
            // before create().
            configBuilder?.invoke(builder)
            return builder.create()
        }

        fun buildUrl(url: String, host: String): String {
            return (if (debugMode) "http://" else "https://") + host + url
        }

        fun buildApiUrl(url: String): String {
            return buildUrl(url, getBaseHost())
        }

        fun getBaseHost(): String {
            return if (debugMode) {
                sandboxHost
            } else {
                host
            }
        }
    }

    private fun checkConfig() {
        // Called from init, so building an instance before configure has supplied non-blank values
        // throws IllegalArgumentException.
        if (appId.isBlank() || secretKey.isBlank()) {
            throw IllegalArgumentException("appId or appKey is empty")
        }
    }

    private fun init(context: Context) {
        checkConfig()

        // tokenListener is passed here and again to setAuthListener; it is already set only
        // because its property is declared above the init block.
        umVerifyHelper = UMVerifyHelper.getInstance(context, tokenListener)

        umVerifyHelper.setAuthSDKInfo(secretKey)

        // 设置监听回调
        umVerifyHelper.setAuthListener(tokenListener)

        /**
         * 添加点击监听
         */
        umVerifyHelper.setUIClickListener(uiClickListener)

        /**
         * 设置是否打印debug日志
         */
        umVerifyHelper.setLoggerEnable(loggerEnabled)

        // 环境检测
        umVerifyHelper.checkEnvAvailable(2)
    }


    private val tokenListener = object : UMTokenResultListener {
        private fun handleTokenSuccess(json: String?, login: UVerifyLogin) {
            // A JSON parse failure returns silently, with no callback and no page change.
            val umTokenRet = try {
                UMTokenRet.fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: return
            // Code 600000 is the only path that reaches the backend exchange; the login page is
            // closed before the request, and onDone closes it again after the reply.
            if ("600000" == umTokenRet.code) {
                Umeng.onEventWithLabel(login.context, "uverify_request_success", "成功拿到手机号")
                login.token = umTokenRet.token ?: ""
                login.umVerifyHelper.hideLoginLoading()
                login.umVerifyHelper.quitLoginPage()
                login.postAccessToken(login.context, login.token) {
                    login.umVerifyHelper.quitLoginPage()
                }
            } else if ("600024" == umTokenRet.code) {
                Umeng.onEventWithLabel(login.context, "uverify_support_auth", "终端支持认证")
                login.setAuthSupported(true)
            } else if (login.isRetryableErrorCode(umTokenRet.code)) {
                login.setAuthSupported(false)
                Umeng.onEventWithLabel(login.context, "uverify_request_fail", json)
                login.loginCallback?.onError("手机号获取失败")
                login.umVerifyHelper.hideLoginLoading()
                login.umVerifyHelper.quitLoginPage()
            }
        }

        private fun handleTokenFailed(login: UVerifyLogin, ret: String?) {
            Umeng.onEventWithLabel(login.context, "uverify_request_fail", ret)
            // Debug builds pass the raw SDK result text to the caller; otherwise a fixed message
            // is sent instead.
            if (L.isDebug) {
                login.loginCallback?.onError(ret)
            } else {
                login.loginCallback?.onError("手机号获取失败")
            }
            login.umVerifyHelper.hideLoginLoading()
            login.umVerifyHelper.quitLoginPage()
        }

        /**
         * 获取token失败回调，在主线程中处理
         */
        override fun onTokenFailed(ret: String?) {
            // Captured before posting so the posted lambda hands the outer instance to the
            // handler.
            val login = this@UVerifyLogin
            mainHandler.post { handleTokenFailed(login, ret) }
        }

        /**
         * 获取token成功回调，失败的 code 也可能走这里返回
         */
        override fun onTokenSuccess(ret: String?) {
            // Null or empty results are dropped here and never reach the main thread.
            if (ret != null && ret.isNotEmpty()) {
                val login = this@UVerifyLogin
                mainHandler.post { handleTokenSuccess(ret, login) }
            }
        }
    }

    private val uiClickListener = UMAuthUIControlClickListener { code, context, json ->
        "一键登录UI点击，json：$json"
    }

    /**
     * Must stay after tokenListener and uiClickListener, because property initializers and init
     * blocks run in declaration order and init(context) passes both to the SDK.
     */
    init {
        init(context)
    }

    private fun isRetryableErrorCode(code: String): Boolean {

        // Exact string match against fifteen codes: 600002, 600004 through 600015, 600017 and
        // 600018.
        return "600002" == code ||
                "600004" == code ||
                "600005" == code ||
                "600006" == code ||
                "600007" == code ||
                "600008" == code ||
                "600009" == code ||
                "600010" == code ||
                "600011" == code ||
                "600012" == code ||
                "600013" == code ||
                "600014" == code ||
                "600015" == code ||
                "600017" == code ||
                "600018" == code
    }

    @JvmOverloads
    fun startLogin(context: Context, authUIControlClickListener: UMAuthUIControlClickListener? = null, callback: OnLoginCallback) {
        this.loginCallback = callback
        // Clears custom register views left from an earlier call before the new UI config is
        // applied.
        umVerifyHelper.removeAuthRegisterXmlConfig()
        umVerifyHelper.removeAuthRegisterViewConfig()
        // 优先使用 UVerifyLogin 内部全局配置，如果没有再自动构建
        if (globalAuthUIConfig != null) {
            umVerifyHelper.setAuthUIConfig(globalAuthUIConfig)
        } else {
            umVerifyHelper.setAuthUIConfig(buildAuthUIConfig(context))
        }
        // Sets the click listener again, over the one installed in init, using the listener passed
        // to this call.
        umVerifyHelper.setUIClickListener(authUIControlClickListener)
        // The result comes back through tokenListener, not as a return value.
        umVerifyHelper.getLoginToken(context, 5000)

        Umeng.onEvent(context, "uverify_request")
    }

    fun setAuthSupported(value: Boolean) {
        this.authSupported = value
    }


    /**
     * 一键登录预加载
     */
    fun accelerateLogin(value: (value: Boolean) -> Unit) {
        // Reports only a boolean to the caller; the vendor and failure text are not passed on.
        umVerifyHelper.accelerateLoginPage(3000000, object : UMPreLoginResultListener {
            override fun onTokenSuccess(vendor: String?) {
                "一键登录预加载成功，手机号：$vendor"
                value.invoke(true)
            }

            override fun onTokenFailed(vendor: String?, ret: String?) {
                "一键登录预加载失败，$vendor，$ret"
                value.invoke(false)
            }
        })
    }

    private fun postAccessToken(context: Context, token: String, onDone: () -> Unit) {
        // Returns without a request and without running onDone or any callback.
        if (TextUtils.isEmpty(appId)) {
            L.log("---请配置appid")
            return
        }

        val req = MMCHttp.post<String>(buildApiUrl("/auth/user/one/sy"))
        // Headers are built from the same host and path as the URL, so a change to one must be
        // made to the other.
        req.headers(PayRequest.createHeaders(getBaseHost(), req.method.toString(), "/auth/user/one/sy"))
        req.params("appId", appId)
                .params("accessToken", token)
                .params("flag", "v2")
                .params("type", "umeng")
        // The visitor and product ids are added only when non-empty; each getter is called twice.
        if (!TextUtils.isEmpty(LtvUtil.getInstance().getVisitorId(context))) {
            req.params("visitor_id", LtvUtil.getInstance().getVisitorId(context))
        }
        if (!TextUtils.isEmpty(LtvUtil.getInstance().getProductId(context))) {
            req.params("product_id", LtvUtil.getInstance().getProductId(context))
        }
        req.execute(object : StringCallback() {
            override fun onError(response: Response<String>) {
                // Both outcomes hide the loading view and end with onDone, which closes the login
                // page.
                umVerifyHelper.hideLoginLoading()
                Umeng.onEventWithLabel(context, "uverify_request_fail", HttpErrorUtil.getErrorInfo(response).msg)
                loginCallback?.onError(HttpErrorUtil.getErrorInfo(response).msg)
                onDone()
            }

            override fun onSuccess(response: Response<String>) {
                umVerifyHelper.hideLoginLoading()
                try {
                    val jsonObject = JSONObject(response.body())
                    // Example: {"data":{"access_token":"t"}} gives the text of the inner object
                    // and then "t"; a missing data field gives an empty string, which JSONObject
                    // rejects, landing in the catch block.
                    val str = jsonObject.optString("data")
                    val tokenObj = JSONObject(str.toString())
                    val token = tokenObj.optString("access_token")
                    // An empty or missing access_token is reported as an error, not as a success.
                    if (TextUtils.isEmpty(token)) {
                        loginCallback?.onError("获取手机信息出错")
                        Umeng.onEventWithLabel(context, "uverify_request_fail", "获取token出错")
                    } else {
                        // The whole response body is passed along with the access token.
                        loginCallback?.onLoginSuccess(token, response.body())
                        Umeng.onEventWithLabel(context, "uverify_request_success", "成功拿到token，登录成功")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    loginCallback?.onError("获取手机信息出错")
                    Umeng.onEventWithLabel(context, "uverify_request_fail", "获取token出错")
                }
                onDone()
            }
        })
    }

    /**
     * 一键登录回调接口
     */
    interface OnLoginCallback {
        /**
         * token is the backend access token and json the full response body it was read from.
         */
        fun onLoginSuccess(token: String?, json: String?)
        fun onError(message: String?)
    }
}
