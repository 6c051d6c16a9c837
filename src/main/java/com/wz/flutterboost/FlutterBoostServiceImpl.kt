/*
 * Connects the native app with its Flutter pages and with two in-app SDKs. bindContext hands the
 * Flutter bridge two callbacks: an agreement callback that starts the base SDK and then the
 * community SDK and pushes the current login, and a method handler that dispatches Flutter calls
 * by name. attachActivity hooks a login receiver to an activity, so that later login and logout
 * changes reach both WzBaseSdk and the Flutter side. Most remaining overrides take the foreground
 * activity, call closeOtherActivities with a Flutter host class, and open one specific page. They
 * do nothing when there is no foreground activity. The only mutable state is servicePayedChecker,
 * which setInterceptor writes and nativeServicesPayed reads.
 */
package com.wz.flutterboost

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.http.GsonUtils
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.velviria.talvavan.login.http.TalvavanUserInFo
import com.velviria.talvavan.login.http.TokenModel
import com.wz.bounty_community_plugin.BountyCommunitySDK
import com.wz.bounty_community_plugin.code.BountyFlutterCommunicationManager
import com.wz.flutterboost.method.QifutaiMethodInvoke
import com.wz.flutterboost.ui.activity.WzPlatformFlutterActivity
import com.wz.platform.base.BaseApplication
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.ext.showToast
import com.wz.platform.base.receiver.LoginActionReceiver
import com.wz.platform.base.ui.activity.WzWebBrowserActivity
import com.wz.platform.base.util.ChannelUtils
import com.wz.platform.base.util.WebUtils
import com.wz.platform.service.ServiceManager
import com.wz.platform.service.modules.FlutterBoostService
import com.wz.qifutai_plugin.QifutaiSdk
import com.wz.wz_base_sdk_plugin.WzBaseSdk
import com.wz.wz_bridge.WzFlutterActivity
import com.wz.wz_bridge.WzFlutterBridge
import com.wz.wz_bridge.toArgumentMap
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import oms.mmc.activityprovider.ActivityProvider
import oms.mmc.util.PackageUtil

/**
 * The route path lets the routing library look this implementation up by string, so callers reach
 * it through that path rather than by constructing it.
 */
@Route(path = "/flutterBoost/service")
class FlutterBoostServiceImpl : FlutterBoostService {

    /**
     * Stays null until setInterceptor runs; while null, nativeServicesPayed answers false for
     * every service name.
     */
    private var servicePayedChecker: ((String) -> Boolean)? = null

    // ========================================================
    //  启动初始化 init(context)
// ========================================================
    override fun init(context: Context?) {
    }

    // ========================================================
    //  agreement 回调
    // ========================================================
    private fun onAgreementAccepted(application: Context, agreed: Boolean) {
        // Declining leaves both SDKs uninitialized. WzBaseSdk is set up before initBountySdk,
        // which itself calls WzBaseSdk.updateLoginInfo.
        if (!agreed) return
        // 初始化 BaseSdk
        initBaseSdk()
        // 初始化 BountySdk（Application 层）
        initBountySdk(application)
    }

    // ========================================================
    //  BaseSdk 逻辑
    // ========================================================
    private fun initBaseSdk() {
        // config.appId fills both the plain and V3 app ids, and the same secret serves as both the
        // debug and the release HMAC secret.
        val config = AppConfigHolder.config
        // All three feature flags are passed as false, whatever build is running.
        WzBaseSdk.initSdk(
            appId = config.appId,
            appV3Id = config.appId,
            hmacKey = config.getAppKey(),
            hmacSecretDebug = config.getSecret(),
            hmacSecretRelease = config.getSecret(),
            appChannel = ChannelUtils.getMarketChannel(),
            umengChannel = ChannelUtils.getUmengChannel(),
            isOpenAd = false,
            isDebug = false,
            isInitBugly = false
        )
    }

    // ========================================================
    //  BountySdk 逻辑
    // ========================================================
    private fun initBountySdk(application: Context) {
        val config = AppConfigHolder.config
        // The cast requires the context given to bindContext to be an Application; any other
        // Context type throws ClassCastException here.
        BountyCommunitySDK.init(
            context = application as Application,
            appId = config.appId,
            appIdV3 = config.appId,
            hmacKey = config.getAppKey(),
            hmacSecret = config.getSecret(),
            mmcChannel = ChannelUtils.getMarketChannel(),
            appChannel = ChannelUtils.getUmengChannel(),
            commonAppId = config.getServerAppId(),
            isWzPlatform = true,
            marketId = ChannelUtils.getMarketId(),
            packageName = PackageUtil.getCurrentPackageInfo(application).packageName,
            appVersion = PackageUtil.getVersionName(application),
            isTest = false
        )

        // 登录同步
        val userInfo = LoginMsgHandler.getInstance().getUserInfo()
        // Reads the login state present at agreement time, so a user who is already signed in is
        // synced without waiting for a login broadcast.
        val token = LoginMsgHandler.getInstance().getToken()

        // Null user or token values pass straight through; sendUserInfo turns them into empty
        // strings for Flutter.
        WzBaseSdk.updateLoginInfo(userInfo, token)
        sendUserInfo(token, userInfo)
    }

    // ========================================================
    //  MethodChannel 回调（Flutter → Native）
    // ========================================================
    private fun handleFlutterCall(
            context: Context,
            call: MethodCall,
            result: MethodChannel.Result
    ) {
        // The argument map and the method name are the only inputs the dispatch below reads.
        val name = call.method
        val params = call.toArgumentMap()

        // Dispatch order is four exact names, then the prefixes "qifutai" and "goKeFu", then two
        // more exact names, and finally notImplemented. For example, "qifutaiOpen" falls through
        // to the prefix test and goes to QifutaiMethodInvoke.
        when (name) {
            "navigateTo" -> {
                // The whole argument map is forwarded, and WzPlatformFlutterActivity is given as
                // the host activity class.
                WzBaseSdk.openPage(
                        context = context,
                        args = params,
                        activityClass = WzPlatformFlutterActivity::class.java
                )
                // Replies as soon as openPage returns, not when the page is actually shown.
                result.success(true)
            }
            "eventHandle" -> handleEventHandle(params, result)
            "wzOpenModule" -> handleOpenModule(params, result)
            "openAction" -> handleOpenAction(params, result)
            else -> {
                if (name.startsWith("qifutai")) {
                    // The result is handed on, so QifutaiMethodInvoke is responsible for replying
                    // to Flutter.
                    QifutaiMethodInvoke.invokeMethod(name, params, result)
                } else if (name.startsWith("goKeFu")) {
                    // Matches any method name that begins with goKeFu, and ignores its arguments.
                    WebUtils.openCustomerService(context)
                    result.success(true)
                } else {
                    when (name) {
                        "nativePrintLog" -> {
                            // 仅做参数类型检查
                            val content = params["log"] as? String
                            // Replies true whether or not a log string was supplied.
                            result.success(true)
                        }

                        "nativeServicesPayed" -> {
                            val serviceName = (params["serviceName"] as? String) ?: return
                            // Takes the checker's answer when one is set. For example, with no
                            // checker, "vip" replies false.
                            val isPayed = servicePayedChecker?.invoke(serviceName) ?: false
                            result.success(isPayed)
                        }

                        else -> result.notImplemented()
                    }
                }
            }
        }
    }

    // ========================================================
    //  MethodChannel → EventHandle
    // ========================================================
    private fun handleEventHandle(params: Map<String, Any?>, result: MethodChannel.Result) {
        // A missing or non-string key or params value reaches recordEvent as null.
        EventHandle.recordEvent(params["key"] as? String, params["params"] as? String)
        // Replies true without waiting for anything from recordEvent.
        result.success(true)
    }

    // ========================================================
    //  MethodChannel → wzOpenModule
    // ========================================================
    private fun handleOpenModule(params: Map<String, Any?>, result: MethodChannel.Result) {
        // Uses the foreground activity rather than the bound context, because both jump paths take
        // an Activity.
        val activity = ActivityProvider.getInstance().currentActivity
                ?: return

        val contentType = params["contentType"] as? String
        val content = params["content"] as? String

        // A non-empty contentType takes precedence. For example, {contentType:"a"} leads to
        // jumpTo("a", "") and the module fields are never read.
        if (!contentType.isNullOrEmpty()) {
            ServiceManager.getInstance().homeService?.jumpTo(activity, JumpContentBean(contentType, content ?: ""))
            result.success(true)
            return
        }

        // Missing or non-string module fields default to "", and are still passed to
        // openMiniProgram.
        val module = params["modulename"] as? String ?: ""
        val data = params["data"] as? String ?: ""

        // When homeService is null nothing opens, but Flutter is still told true.
        ServiceManager.getInstance().homeService?.openMiniProgram(activity, module, data)
        result.success(true)
    }

    // ========================================================
    //  MethodChannel → openAction
    // ========================================================
    private fun handleOpenAction(params: Map<String, Any?>, result: MethodChannel.Result) {
        // Unlike handleOpenModule, a missing contentType is not a separate case; it reaches jumpTo
        // as "".
        val type = (params["contentType"] as? String) ?: ""
        val content = (params["content"] as? String) ?: ""

        val activity = ActivityProvider.getInstance().currentActivity
                ?: return

        // As in handleOpenModule, a null homeService is skipped while the reply is still true.
        ServiceManager.getInstance().homeService?.jumpTo(activity, JumpContentBean(type, content))
        result.success(true)
    }

    // ========================================================
    //  向 Flutter 发送用户数据
    // ========================================================
    private fun sendUserInfo(token: TokenModel?, userinfo: TalvavanUserInFo?) {
        // A null value becomes "" rather than the JSON text "null", so Flutter receives empty
        // strings when there is no login.
        val tokenValide = if (token != null) GsonUtils.toJson(token) else ""
        val userinfoValide = if (userinfo != null) GsonUtils.toJson(userinfo) else ""

        // The token string is passed first and the user string second.
        BountyFlutterCommunicationManager.setUserInfo(tokenValide, userinfoValide)
    }

    // ========================================================
    //  登录状态变化
    // ========================================================
    private fun onLoginStatusChanged(status: Int) {
        // Only statuses 1 and 2 are handled; every other value is ignored.
        when (status) {
            // 登录成功
            1 -> {
                // Performs the same sync as initBountySdk, reading fresh values at the moment of
                // the broadcast.
                val userinfo = LoginMsgHandler.getInstance().getUserInfo()
                val token = LoginMsgHandler.getInstance().getToken()
                WzBaseSdk.updateLoginInfo(userinfo, token)
                sendUserInfo(token, userinfo)
            }

            // 退出登录
            2 -> {
                // Logout sends nulls to WzBaseSdk but clears the Flutter side instead of sending
                // empty strings.
                WzBaseSdk.updateLoginInfo(null, null)
                BountyFlutterCommunicationManager.clearUserInfo()
            }
        }
    }



    // ========================================================
//  FlutterBridge 绑定入口
// ========================================================
    override fun bindContext(context: Context) {
        // Both lambdas capture this context. It is the one later cast to Application in
        // initBountySdk and used for navigateTo and customer service.
        WzFlutterBridge.instance.initBridge(
            context,
            { agreed -> onAgreementAccepted(context, agreed) }
        ) { call, result -> handleFlutterCall(context, call, result) }
    }

    override fun setLoginListener(callback: (Boolean) -> Unit) {
        // The Boolean comes from the community manager's identity query and is passed through
        // unchanged.
        BountyFlutterCommunicationManager.getCurrentUserIdentity {
            callback.invoke(it)
        }
    }

    // ========================================================
//  工具：自动绑定 Activity 的登录广播
// ========================================================
    override fun attachActivity(activity: FragmentActivity) {
        // Each status change this receiver reports goes through onLoginStatusChanged.
        val receiver = LoginActionReceiver(activity) { status ->
            onLoginStatusChanged(status)
        }
        // Each call registers a new observer, so attaching the same activity twice adds two
        // receivers.
        activity.lifecycle.addObserver(receiver)
    }

    override fun setDebugEnabled(isDebug: Boolean) {
        // The debug flag is forwarded as the test-price setting of the community manager.
        BountyFlutterCommunicationManager.setTestPrice(isDebug)
    }

    override fun setInterceptor(manager: (String)-> Boolean) {
        // Replaces any earlier checker; only the latest one answers nativeServicesPayed.
        this.servicePayedChecker = manager
    }

    override fun setLandscape(isLandscape: Boolean) {
        // The Boolean is forwarded as-is to setCurrentUserIdentity.
        BountyFlutterCommunicationManager.setCurrentUserIdentity(isLandscape)
    }

    override fun setTabPosition(index: Int) {
        // Only -1 is skipped; other negative numbers still go through. For example, index 2 is
        // sent as "2".
        if (index == -1) return
        // First calls closeOtherActivities with WzPlatformFlutterActivity, then opens the treasure
        // page from the current activity, then finishes that activity, so the opener leaves the
        // stack after launching.
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzPlatformFlutterActivity::class.java)
            QifutaiSdk.openTreasure(activity, index.toString(), WzPlatformFlutterActivity::class.java)
            activity.finish()
        }
    }


    override fun sendMessage(pageName: String, args: Map<String, Any?>?) {
        // Null args are passed on to launchFlutterPage, and the current activity is not finished.
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            WzBaseSdk.launchFlutterPage(activity, pageName, args)
        }
    }

    override fun setPageLevel(newState: Int) {
        // Unlike its siblings, this closes no activities and keeps the current one open.
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            QifutaiSdk.openMain(activity, newState, WzPlatformFlutterActivity::class.java)
        }
    }

    override fun setToken(token: String?) {
        // Null or empty tokens are ignored; past this check the token is non-null, so toString
        // yields it unchanged.
        if (TextUtils.isEmpty(token)) return
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzPlatformFlutterActivity::class.java)
            QifutaiSdk.openLamp(activity, token.toString(), WzPlatformFlutterActivity::class.java)
            // Finishes the launching activity, in the same order as setTabPosition.
            activity.finish()
        }
    }

    override fun goBountyPublish(picMaxCount: Int, content: String) {
        // The return inside this inline let leaves goBountyPublish itself, so a logged-out user
        // only gets the login page and the toast.
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            if (!LoginMsgHandler.getInstance().isLoggedIn) {
                LoginMsgHandler.getInstance().msgClickListener.openLoginPage(activity)
                activity.showToast("请先登录")
                return
            }
            // offAllPush runs only when the request comes from the web browser activity.
            if (activity is WzWebBrowserActivity){
                BountyFlutterCommunicationManager.offAllPush()
            }
            // This closeOtherActivities call runs in both cases, after the optional offAllPush.
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            BountyFlutterCommunicationManager.openPostQuestion(activity, picMaxCount, content)
        }
    }

    override fun clearStack(){
        // Follows the same pattern as the community openers below: it requires a foreground
        // activity, calls closeOtherActivities with WzFlutterActivity, then opens one page, and it
        // never finishes the current activity.
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            BountyFlutterCommunicationManager.openFansList(activity)
        }
    }

    override fun popPage() {
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            BountyFlutterCommunicationManager.openMall(activity)
        }
    }

    override fun registerPage(goodsId: String) {
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            BountyFlutterCommunicationManager.openGoodsDetail(activity, goodsId)
        }
    }

    override fun showToast(dadeId: String) {
        // An empty id is ignored, and the Qifutai pattern applies, which finishes the current
        // activity after opening.
        if (TextUtils.isEmpty(dadeId)) return
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzPlatformFlutterActivity::class.java)
            QifutaiSdk.openDade(activity, dadeId, WzPlatformFlutterActivity::class.java)
            activity.finish()
        }
    }

    override fun startPage(teacherId: String) {
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            // The teacher id is passed through without any check, even when it is empty.
            BountyFlutterCommunicationManager.openTeacherHomepage(activity, teacherId)
        }
    }

    override fun disposeEngine() {
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            BountyFlutterCommunicationManager.openGoldenBean(activity)
        }
    }

    override fun resetRoute() {
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            BountyFlutterCommunicationManager.openMainPage(activity)
        }
    }

    override fun closeAll() {
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            BountyFlutterCommunicationManager.openOrder(activity)
        }
    }

    override fun clearCache() {
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            BountyFlutterCommunicationManager.openMessage(activity)
        }
    }

    override fun initEngine() {
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            BountyFlutterCommunicationManager.openFollowTeacherList(activity)
        }
    }

    override fun hideLoading() {
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            BountyFlutterCommunicationManager.openAddressList(activity)
        }
    }

    override fun removePage(consultId: String) {
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            // The consult id is forwarded unchecked to openChatRoom.
            BountyFlutterCommunicationManager.openChatRoom(activity, consultId)
        }
    }

    override fun openUrl(questionId: String) {
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            // The question id is forwarded unchecked to openQuestionDetail.
            BountyFlutterCommunicationManager.openQuestionDetail(activity, questionId)
        }
    }

    override fun hideNavigation() {
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            BountyFlutterCommunicationManager.openAnswerList(activity)
        }
    }

    override fun refreshPage() {
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            BountyFlutterCommunicationManager.openTeacherGoodsRecommendList(activity)
        }
    }

    override fun reloadPage() {
        ActivityProvider.getInstance().currentActivity?.let { activity ->
            ActivityProvider.getInstance().closeOtherActivities(WzFlutterActivity::class.java)
            // Like every community opener above, this does nothing when there is no foreground
            // activity.
            BountyFlutterCommunicationManager.openPositiveEvaluationRating(activity)
        }
    }
}
