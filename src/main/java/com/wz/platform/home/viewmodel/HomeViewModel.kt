/*
 * Runs the home screen's startup and login lifecycle for a host activity. initHome sets up SDKs,
 * data managers and listeners, then registers a lifecycle-bound login receiver whose codes 1 and 2
 * lead to onLoginSuccess and onLoginCompleted. Separate entry points build the bottom tab bar, the
 * floating drag view, the notification red point and the rights observer, each reading app state
 * from AppStatusManager and AppConfigHolder. Four private flags are shared state: melteRioReady
 * gates handleDiffMelteRioLogin and melteRioLoading blocks repeat logins, while the two rights
 * flags keep the last seen value so tabs reload only on a change.
 */
package com.wz.platform.home.viewmodel

import android.view.View
import android.widget.RadioButton
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.talvavan.basesdkplug.SdkPlugin
import com.talvavan.mingdeng.MDManager
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.alg.huangli.db.AssetsDatabaseManager
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.utils.CommunityStorage
import com.velviria.bountycommunity.utils.UserArchivesManager
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import com.velviria.lamandys.liba_datapick.sp.LogPickSharePreManager
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.melterio.sdk.MelteRioSdk
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.constant.UrlParams
import com.wz.platform.base.ext.parseDateOrNull
import com.wz.platform.base.listener.SimpleBcViewListener
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.base.receiver.LoginActionReceiver
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.base.status.CompassToolManager
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.base.util.MiniProgramManager
import com.wz.platform.base.util.StatusUnlockUtil
import com.wz.platform.base.util.ThreadPoolManage
import com.wz.platform.base.view.RadioButtonWithRedPointNotify
import com.wz.platform.common.util.algorithmic.AlmanacHelper
import com.wz.platform.compass.manager.SubscribeStatusManager
import com.wz.platform.compass.modules.smart.util.SmartCompassInfoParser
import com.wz.platform.compass.repository.CompassRecordRepository
import com.wz.platform.home.constant.HomeModuleUrls
import com.wz.platform.home.controler.FunctionJumpController
import com.wz.platform.home.controler.HomeTabHandler
import com.wz.platform.home.manager.GiftBenefitsManager
import com.wz.platform.home.manager.TaskManager
import com.wz.platform.home.manager.YaoQianManager
import com.wz.platform.home.repository.OrderAsyncManager
import com.wz.platform.home.repository.MelteRioTeacherListRepository
import com.wz.platform.home.ui.activity.HomeActivity
import com.wz.platform.home.ui.dialog.GuideLoginTipDialog
import com.wz.platform.home.util.CbgHelper
import com.wz.platform.home.util.CommonParamsHelper
import com.wz.platform.home.util.HomeIntentHelper
import com.wz.platform.home.util.MingDengHelper
import com.wz.platform.home.util.NotifyHelper
import com.wz.platform.home.util.UserInfoHelper
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.service.ServiceManager
import com.wz.platform.vip.code.VipPayHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import oms.mmc.bcview.config.BCDragViewConfig
import oms.mmc.bcview.config.BCNavigationConfig
import oms.mmc.bcview.drag.BCDragView
import oms.mmc.bcview.navigation.BCNavigation
import oms.mmc.fast.base.ext.getDrawableById
import oms.mmc.fast.base.ext.setDrawableTop
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fast.vm.model.Response
import oms.mmc.fu.DaDeManager
import oms.mmc.repository.dto.model.BCData
import oms.mmc.tools.OnlineData
import oms.mmc.util.KeFuUtil
import oms.mmc.util.LtvUtil
import oms.mmc.util.PackageUtil
import org.json.JSONObject

/**
 * Open so subclasses can override onLoginSuccess; the protected helpers initMingDeng,
 * checkIsFetchedNewUserCoupon and handleDiffMelteRioLogin are reachable from such overrides, and
 * coroutines run in the launch scope inherited from BaseViewModel.
 */
open class HomeViewModel : BaseViewModel() {

    // 是否收到过登录成功广播
    var loginHandled = false
        /**
         * Set to true only by the receiver on code 1 and never reset in this class, not even on
         * logout; outside code can read it but not write it.
         */
        private set

    // 高级权益状态
    private var advancedRightsEnabled = false

    // 基础权益状态
    private var basicRightsEnabled = false

    // 听之 SDK 是否可登录
    private var melteRioReady = false

    // 听之登录回调状态
    private var melteRioLoading = false

    /**
     * 初始化首页所有组件和模块
     */
    fun initHome(activity: FragmentActivity) {
        // 15 * 60 * 1000 gives 900,000 ms, a 15-minute cache time for online data.
        OnlineData.getInstance().cacheTime = 15 * 60 * 1000L
        // KeFuUtil.init runs inside the startDefault callback, so it waits for the plugin start;
        // setupKeFu further down sets the customer-service callbacks without waiting for it.
        SdkPlugin.getInstance().startDefault(activity) {
            KeFuUtil.init()
        }
        SubscribeStatusManager.instance.refreshSubscribeStatus()
        // 订单同步后刷新会员、档案、订阅、权益与解锁状态
        OrderAsyncManager.getInstance().observeOrderSync {
            UserVipManager.getInstance().refreshOnLoginChange()
            ArchiveManager.getInstance().refreshAll()
            SubscribeStatusManager.instance.refreshSubscribeStatus()
            SettlementManager.getInstance().startMonitoring(activity)
            AppStatusManager.getInstance().refresh(false)
            StatusUnlockUtil.updateUnlockStatus()
        }
        // 初始化用户信息
        updateLoginUserInfo(activity)
        // 已登录时检查登录状态，必要时提示重新登录
        checkLoginTip(activity)
        // 初始化登录广播
        registerLoginReceiver(activity)

        // The service is nullable; when it is absent, init is skipped and startup carries on.
        val service = ServiceManager.getInstance().getFlutterBoostService()
        service?.init(activity)

        // 初始化算法库相关
        AlmanacHelper.getAlmanacDataFactory(activity)
        AssetsDatabaseManager.initManager(activity)

        // CangBaoGe is enabled at startup only for a logged-in user; the login and logout handlers
        // switch it on and off later.
        if (LoginMsgHandler.getInstance().isLoggedIn()) {
            CbgHelper.enableCangBaoGe()
        }

        // 初始化客服
        setupKeFu()

        val appConfig = AppConfigHolder.getInstance()
        // Three paths reach setupAfterLogin: unknown apps and known apps with the compass tool
        // disabled call it at once, while known apps with the tool enabled defer it to the ready
        // callback.
        if (appConfig.isKnownApp()) {
            if (CompassToolManager.getInstance().isToolEnabled()) {
                // 罗盘：等待工具状态回调后再继续
                CompassToolManager.setReadyCallback { setupAfterLogin(activity) }
                // The login callback passes true, so it re-checks login state and still returns
                // early until setupAfterLogin has set melteRioReady.
                CompassToolManager.setLoginCallback { handleDiffMelteRioLogin(activity, true) }
            } else {
                setupAfterLogin(activity)
            }
        } else {
            setupAfterLogin(activity)
        }

        // 初始化罗盘助手相关
        SmartCompassInfoParser.getInstance().bindActivity(activity)
        // 耗时操作放到线程池执行
        ThreadPoolManage.getInstance().fixedPool.execute {
            // These calls run on a pool thread after initHome has returned, so nothing above can
            // assume they have finished; initMingDeng may also overlap with calls from the login
            // handlers.
            initMingDeng()
            DaDeManager.getInstance().init()
            YaoQianManager.getInstance().preload()
            // 初始化小程序
            MiniProgramManager.getInstance().init(false) { ctx, url ->
                FunctionJumpController.getInstance().openUrl(ctx, url)
            }
            TaskManager.getInstance().init()
            GiftBenefitsManager.getInstance().fetchBenefits()
        }
    }

    /**
     * 初始化社区模块并允许听之登录
     */
    private fun setupAfterLogin(
        fragmentActivity: FragmentActivity
    ) {
        // Community modules are initialised before melteRio login is allowed, so that login starts
        // with the community setup already done.
        initCommunityModules(fragmentActivity)

        // Must be set before the call below, or handleDiffMelteRioLogin returns at the readiness
        // check and the SDK never logs in on startup.
        melteRioReady = true

        // Passing true skips a logged-out user here; onLoginSuccess later calls with false after a
        // login broadcast.
        handleDiffMelteRioLogin(fragmentActivity, true)
    }

    /**
     * 设置底部导航栏及 Tab 切换回调
     *
     * @param activity 宿主 FragmentActivity
     * @param bcNavigation BCNavigation 控件
     * @param onCheckedChangeCallback Tab 切换回调
     */
    fun bindTabNavigation(
        activity: FragmentActivity,
        bcNavigation: BCNavigation,
        onCheckedChangeCallback: (checkedId: Int, index: Int) -> Unit
    ) {
        // The list is filled by buildTabNavigation and captured by the listener, which maps a
        // checked id back to its tab position.
        val tabRbList = arrayListOf<RadioButton>()
        tabRbList.clear()

        // 构建 Tab 导航
        buildTabNavigation(activity, bcNavigation, tabRbList)

        // 设置 Tab 切换监听器
        bcNavigation.setOnCheckedChangeListener { _, checkedId ->
            tabRbList.forEachIndexed { index, radioButton ->
                if (checkedId == radioButton.id) {
                    // Example: checking the third collected button calls back with index 2; an id
                    // that matches no collected button calls nothing.
                    onCheckedChangeCallback(checkedId, index)
                }
            }
        }
    }

    /**
     * 根据当前 APP 状态构建导航配置并填充 Tab
     *
     * @param fragmentActivity FragmentActivity
     * @param bcNavigation BCNavigation 控件
     * @param tabRbList Tab Radio Button 列表（输出参数）
     */
    private fun buildTabNavigation(
        fragmentActivity: FragmentActivity,
        bcNavigation: BCNavigation,
        tabRbList: ArrayList<RadioButton>
    ) {
        val config = BCNavigationConfig()
        val homeTabHandler = HomeTabHandler.getInstance()
        // With no tab generator the bar is not built and tabRbList stays empty, so the listener
        // set in bindTabNavigation never invokes its callback.
        val tabFragmentGenerate = homeTabHandler.getTabFragmentGenerate() ?: return

        val appStatus = AppStatusManager.getInstance()
        // hasCompass chooses between two sets of generator properties below, for the tab list,
        // text colour, background and gravity.
        val hasCompass = appStatus.canShowCompass()

        // 根据是否显示罗盘获取不同的配置参数
        val tabInfoList = if (hasCompass) {
            tabFragmentGenerate.tabInfoList
        } else {
            tabFragmentGenerate.buildTabInfoList()
        }

        val colorRes = if (hasCompass) {
            tabFragmentGenerate.pageLimit
        } else {
            tabFragmentGenerate.tabTextColorRes
        }

        val bgRes = if (hasCompass) {
            tabFragmentGenerate.backgroundRes
        } else {
            tabFragmentGenerate.defaultBackgroundRes
        }

        val gravity = if (hasCompass) {
            tabFragmentGenerate.navigationGravity
        } else {
            tabFragmentGenerate.gravity
        }

        // 构建配置
        config.setLayoutRes(tabFragmentGenerate.layoutRes)
        config.setBackgroundRes(bgRes)
        config.setTextColorRes(colorRes)
        config.setGravity(gravity)

        // 构建导航栏
        bcNavigation.removeAllViews()
        // removeAllViews comes first so that a repeated call rebuilds the bar from scratch instead
        // of adding to the previous children.
        bcNavigation.init(fragmentActivity, config)
        // Children are matched to tabInfoList by position. Example: with 3 infos and 5 children,
        // children 0 to 2 get text and icon and are collected if they are RadioButtons, while 3
        // and 4 are hidden; only child 0 starts checked.
        bcNavigation.children.forEachIndexed { index, view ->
            if (index >= 0 && index < tabInfoList.size && view is RadioButton) {
                view.isChecked = index == 0
                view.text = tabInfoList[index].first
                view.setDrawableTop(tabInfoList[index].second.getDrawableById())
                tabRbList.add(view)
            }
            // 处理是否带有红点
            if (view is RadioButtonWithRedPointNotify) {
                // The generator is fetched again here; onTabSelected runs for every red-point
                // button, including ones past tabInfoList that are hidden just after.
                val tabFragmentGenerate = homeTabHandler.getTabFragmentGenerate()
                tabFragmentGenerate?.onTabSelected(view, index)
            }
            // 超出 Tab 数量的子 View 隐藏
            view.visibility = if (index >= tabInfoList.size) View.GONE else View.VISIBLE
        }
    }

    /**
     * 设置首页悬浮窗
     */
    fun setupFloatView(
        context: FragmentActivity,
        dragView: BCDragView
    ) {
        val appConfig = AppConfigHolder.getInstance()
        // Third-party apps take their position flag from the module service; all other apps use a
        // fixed position key.
        if (appConfig.isThirdPartyApp()) {
            showServiceFloatView(context, dragView)
        } else {
            showFloatDragView(context, dragView)
        }
    }

    private fun showServiceFloatView(
        fragmentActivity: FragmentActivity,
        bcDragView: BCDragView
    ) {
        val service = ServiceManager.getInstance().getAppModuleService()
        // The result is cast with as?, so a null service, a null function, a non-String result or
        // an empty string all end showServiceFloatView without initialising the drag view.
        val flag = service?.getModuleFunction()
            ?.invokeAction(fragmentActivity, "get_timing_flag", "fs_home_float_timing") as? String
        if (flag.isNullOrEmpty()) {
            return
        }

        internalSetupFloatDragView(fragmentActivity, bcDragView, flag)
    }

    private fun showFloatDragView(
        fragmentActivity: FragmentActivity,
        bcDragView: BCDragView
    ) {
        // The drag view is skipped only when the compass can show and checkApp also passes; if
        // either is false it is set up.
        if (AppStatusManager.getInstance().canShowCompass() && AppCheckUtil.checkApp()) {
            return
        }
        internalSetupFloatDragView(fragmentActivity, bcDragView, "wz_home_float")
    }

    /**
     * 设置面板悬浮窗
     */
    private fun internalSetupFloatDragView(
        fragmentActivity: FragmentActivity, bcDragView: BCDragView, flag: String
    ) {
        val config = BCDragViewConfig()
        config.setPositionKey(flag)
        // The provider is a lambda, so the token is read whenever the drag view asks for it, not
        // when the config is built; it can be null when logged out.
        config.setUserIdProvider { getLoginUserId() }
        config.setListener(object : SimpleBcViewListener() {
            override fun onAdClicked(data: BCData) {
                // A clicked ad's content type, content and title become a JumpContentBean, and
                // FunctionJumpController handles the jump.
                val contentBean = JumpContentBean(data.contentType, data.content, data.title)
                FunctionJumpController.getInstance().jump(fragmentActivity, contentBean)
            }
        })
        bcDragView.init(fragmentActivity, config)
    }

    /**
     * 获取登录用户标识
     */
    private fun getLoginUserId(): String? {
        // Returns the access token rather than a user id; the drag view and the melteRio login
        // both use this value.
        return LoginMsgHandler.getInstance().getAccessToken2()
    }

    /**
     * 已登录时检查登录状态
     */
    private fun checkLoginTip(
        fragmentActivity: FragmentActivity
    ) {
        if (!LoginMsgHandler.getInstance().isLoggedIn()) {
            return
        }
        // The callback goes to showLoginTipDialog, which shows the guide dialog only when isLogout
        // is false.
        LoginMsgHandler.getInstance().refreshTokenIfExpired(fragmentActivity) { isLogout ->
            showLoginTipDialog(fragmentActivity, isLogout)
        }
    }

    /**
     * 监听登录广播：1 为登录成功，2 为退出登录
     */
    private fun registerLoginReceiver(fragmentActivity: FragmentActivity) {
        // Codes other than 1 and 2 are ignored; code 1 sets loginHandled before the success
        // handler runs.
        val receiver = LoginActionReceiver(fragmentActivity) {
            when (it) {
                1 -> {
                    loginHandled = true
                    onLoginSuccess(fragmentActivity)
                }

                2 -> {
                    onLoginCompleted(fragmentActivity)
                }
            }
        }
        // Each call adds a new receiver instance as an observer of the activity lifecycle.
        fragmentActivity.lifecycle.addObserver(receiver)
    }

    /**
     * 登录成功后处理
     */
    protected open fun onLoginSuccess(activity: FragmentActivity) {
        // 更新token
        CommonParamsHelper.updateAccessToken()

        // The same user id feeds the archive sync and both log-pick ids; on logout the distinct id
        // is replaced by the LTV value instead.
        val userId = LoginMsgHandler.getInstance().getUserId2()

        // 同步档案，完成后刷新相关状态
        val archiveManager = ArchiveManager.getInstance()
        // Only the code inside this block waits for the archive order sync; the calls after it run
        // at once and do not wait.
        archiveManager.syncOrders(activity, userId) {
            val manager = ArchiveManager.getInstance()
            manager.refreshAll()
            AppStatusManager.getInstance().refresh()
            SettlementManager.getInstance().onLogin(activity)
            SubscribeStatusManager.instance.refreshSubscribeStatus()
            // After the sync, known apps reload tabs once the rights list is fetched, and other
            // apps check the new-user coupon instead.
            if (AppConfigHolder.getInstance().isKnownApp()) {
                SettlementManager.getInstance().fetchRightsList {
                    val homeActivity = activity as? HomeActivity
                    homeActivity?.reloadTabs()
                }
            } else {
                checkIsFetchedNewUserCoupon(activity)
            }
        }

        LogPickSharePreManager.getInstance().setUserId(userId)
        LogPickSharePreManager.getInstance().setDistinctId(userId)

        MDManager.getInstance().fetchLampInfo(activity)
        initMingDeng()

        CbgHelper.enableCangBaoGe()
        DaDeManager.getInstance().refresh()
        // 听之登录
        handleDiffMelteRioLogin(activity, false)
        // 刷新VIP
        UserVipManager.getInstance().refresh()
        VipPayHelper.clearCancelTime()
        TaskManager.getInstance().onLogin()
        GiftBenefitsManager.getInstance().reportIdentification()

        // Compass records are synced only for known apps.
        if (AppConfigHolder.getInstance().isKnownApp()) {
            CompassRecordRepository.syncRecords(activity)
        }

        // 重新加载TAB
        if (AppConfigHolder.getInstance().isVariantApp()) {
            // Variant apps reload tabs only when the app check has passed; refreshTabData below
            // runs for every HomeActivity host whatever the app type.
            if (AppCheckUtil.isAppChecked()) {
                val homeActivity = activity as? HomeActivity
                homeActivity?.reloadTabs()
            }
        }

        // 刷新TAB中的数据
        val homeActivity = activity as? HomeActivity
        homeActivity?.refreshTabData()
    }

    /**
     * 退出登录后的处理
     */
    private fun onLoginCompleted(fragmentActivity: FragmentActivity) {
        // 清除登录相关数据
        LoginMsgHandler.getInstance().logout(fragmentActivity)

        // 更新access_token
        CommonParamsHelper.updateAccessToken()

        val archiveManager = ArchiveManager.getInstance()
        // Archives are refreshed right after the token update, without the order sync used on
        // login.
        archiveManager.refreshAll()

        // 获取 LTV
        LtvUtil.getInstance().fetchLtv(fragmentActivity) { value ->
            saveLogPickValue(value)
        }

        // Subscription, settlement cache and paid status are cleared here, the counterparts of the
        // refreshes done on login.
        SubscribeStatusManager.instance.unsubscribe()
        SettlementManager.getInstance().exitLoginClearCache(fragmentActivity)

        AppStatusManager.getInstance().revokePaid()

        // 重置听之登录状态
        resetMelteRioLoading()

        // initMingDeng runs again so the lamp data is reloaded for the logged-out state, as it is
        // on login.
        initMingDeng()

        CbgHelper.disableCangBaoGe()
        DaDeManager.getInstance().reset()
        UserArchivesManager.instance.clearRecord()
        UserVipManager.getInstance().reset()
        TaskManager.getInstance().reset()
        GiftBenefitsManager.getInstance().expireAndNotify()

        val activity = fragmentActivity as? HomeActivity
        // Only a HomeActivity host has its tab red point cleared and tabs synced; known apps also
        // reload tabs before the sync.
        if (activity != null) {
            activity.clearTab3RedPoint()
            if (AppConfigHolder.getInstance().isKnownApp()) {
                activity.reloadTabs()
            }
            activity.syncTabFragments()
        }
    }

    /**
     * Called from the LTV callback, which may fire after the rest of logout has finished; it sets
     * the distinct id to the LTV value and blanks the user id.
     */
    private fun saveLogPickValue(value: String) {
        LogPickSharePreManager.getInstance().setDistinctId(value)
        // 退出登录时置空
        LogPickSharePreManager.getInstance().setUserId("")
    }

    /**
     * Shared by initHome's pool task, login and logout; each call reloads the data through
     * MingDengHelper.
     */
    protected fun initMingDeng() {
        MingDengHelper.loadMingDengData()
    }

    /**
     * 查询新人优惠券领取状态，可领取或刚领取时打开优惠券页
     */
    protected fun checkIsFetchedNewUserCoupon(activity: FragmentActivity) {
        // Runs in the view model's launch scope; the blocking HTTP call is moved to Dispatchers.IO
        // below.
        launch {
            val url = HomeModuleUrls.firstOrderWelfareInfo
            // Headers are signed for GET on this exact url; if getSignHeaders returns null the
            // request is sent without them.
            val headers = UrlParams.getSignHeaders(UrlParams.getAppKey(), HttpMethod.GET.toString(), url)
            val converter = StringConvert()
            val response = withContext(Dispatchers.IO) {
                val request = MMCHttp.get<String>(url)
                // The block runs the request synchronously and resumes once; the isActive checks
                // avoid resuming a continuation that was already cancelled.
                suspendCancellableCoroutine<Response<String>> { continuation ->
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(converter)
                    try {
                        // execute() blocks the IO thread; a throw from adapt or execute is caught
                        // below and becomes a Response with null data.
                        val httpResponse = request.adapt().execute()
                        val result = if (httpResponse.isSuccessful) {
                            Response<String>(httpResponse.body(), null)
                        } else {
                            Response<String>(null, httpResponse.exception)
                        }
                        val errorInfo = HttpErrorUtil.getErrorInfo(httpResponse)
                        // Example: a successful response whose error code is -1 gets core 200 and
                        // msg 成功, while a successful one with code 0 keeps 0 and its own message.
                        if (!httpResponse.isSuccessful) {
                            result.core = errorInfo.code
                            result.msg = errorInfo.msg
                        } else {
                            // 无错误码时视为成功
                            result.core = if (errorInfo.code != -1) errorInfo.code else 200
                            result.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                        }
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        val result = Response<String>(null, e)
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                }
            }
            // Only the data field is used; a failed request or a null body ends the coroutine
            // without any UI.
            val body = response.data ?: return@launch
            JSONObject(body).optJSONObject("data")?.let { data ->
                val status = data.optString("status")
                // Two cases open the coupon page: status can_receive always, and received only
                // when the date parses and is under five minutes old.
                when {
                    status == "can_receive" -> {
                        // 可领取新人优惠券
                        HomeIntentHelper.goLoginSuccessGetCouponPage(activity) {
                            // Once the coupon page callback fires, a HomeActivity host switches to
                            // the first tab.
                            if (activity is HomeActivity) {
                                activity.selectTab(0)
                            }
                        }
                    }

                    // Example: a date 4 minutes ago gives 240,000 ms, which is under 300,000, so
                    // the page opens; an unparsable date yields null, not true, and falls through
                    // to else.
                    status == "received" && data.optString("date").parseDateOrNull("yyyy-MM-dd HH:mm:ss")?.time?.let { date ->
                        System.currentTimeMillis() - date < 5 * 60 * 1000L // 是否5分钟之内领取的
                    } == true -> {
                        // 5分钟之内刚领取过新人优惠券
                        HomeIntentHelper.goLoginSuccessGetCouponPage(activity) {
                            if (activity is HomeActivity) {
                                activity.selectTab(0)
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * 检查是否显示通知红点
     *
     * @param callback 红点状态回调，true 表示显示红点
     */
    fun checkIsShowNotifyRedPoint(callback: (Boolean) -> Unit) {
        // 显示罗盘时不检查红点
        val appStatus = AppStatusManager.getInstance()
        // While the compass is shown the callback is never invoked at all, so callers receive no
        // false value either.
        if (appStatus.canShowCompass()) {
            return
        }

        launch {
            // this is the coroutine scope, passed so NotifyHelper can run its check inside it.
            NotifyHelper.checkShowRedPoint(this, callback)
        }
    }

    /**
     * 设置权益状态监听
     */
    fun observeRightsStatus(activity: FragmentActivity) {
        val appConfig = AppConfigHolder.getInstance()
        // Only known apps track rights; other apps return before any observer is registered.
        if (!appConfig.isKnownApp()) return

        // 初始化当前状态
        advancedRightsEnabled = SettlementManager.getInstance().isTypeLocked("luopan_quanyi_gaoji")
        basicRightsEnabled = SettlementManager.getInstance().isTypeLocked("luopan_quanyi_shiyong")

        // 监听权益状态变化，变化时重新加载 Tab
        SettlementManager.getInstance().observeTypes(
            arrayOf("luopan_quanyi_gaoji", "luopan_quanyi_shiyong"),
            activity,
            Observer<Pair<String, Boolean>> { (tabName, rightEnabled) ->
                val isAdvanced = tabName == "luopan_quanyi_gaoji"
                // Example: with the advanced flag false, an emission of (gaoji, true) sets it to
                // true and reloads tabs, and a repeated (gaoji, true) does nothing.
                if (isAdvanced && advancedRightsEnabled != rightEnabled) {
                    advancedRightsEnabled = rightEnabled
                    val homeActivity = activity as? HomeActivity
                    homeActivity?.reloadTabs()
                } else if (tabName == "luopan_quanyi_shiyong" && basicRightsEnabled != rightEnabled) {
                    basicRightsEnabled = rightEnabled
                    val homeActivity = activity as? HomeActivity
                    homeActivity?.reloadTabs()
                }
            }
        )
    }

    /**
     * 听之 SDK 登录
     */
    protected fun handleDiffMelteRioLogin(
        activity: FragmentActivity,
        isNeedCheckLogin: Boolean = false,
    ) {
        // 检查登录状态
        if (isNeedCheckLogin) {
            // When isNeedCheckLogin is false, as in the call from onLoginSuccess, this login check
            // is skipped.
            val msgHandler = LoginMsgHandler.getInstance()
            if (!msgHandler.isLoggedIn()) {
                return
            }
        }
        // 检查准备状态
        if (!melteRioReady) {
            return
        }
        // melteRioLoading blocks a second login while the SDK reports loading; it is set from the
        // SDK callback and cleared by resetMelteRioLoading.
        if (melteRioLoading) {
            return
        }
        // 开始听之登录
        MelteRioSdk.login(activity, LoginMsgHandler.getInstance().getAccessToken2()) { isLoading ->
            melteRioLoading = isLoading
            // Each SDK callback, whether loading or finished, requests the coupon status; status 0
            // triggers a teacher list request, and a null bean or any other status does nothing.
            MelteRioTeacherListRepository.requestScCouponStatus { bean ->
                if (bean != null) {
                    val status = bean.status
                    if (status == 0) {
                        MelteRioTeacherListRepository.requestData()
                    }
                }
            }
        }
    }

    /**
     * 重置听之登录状态
     */
    private fun resetMelteRioLoading() {
        // If setupAfterLogin never ran, the SDK is not logged out and only the flag is cleared.
        if (!melteRioReady) {
            melteRioLoading = false
            return
        }
        MelteRioSdk.logout()
        melteRioLoading = false
    }

    private fun showLoginTipDialog(
        activity: FragmentActivity,
        isLogout: Boolean
    ) {
        // The dialog is shown only when isLogout is false; a true value shows nothing.
        if (!isLogout) {
            GuideLoginTipDialog(activity).showDialog()
        }
    }

    /**
     * 初始化社区相关模块
     */
    private fun initCommunityModules(fragmentActivity: FragmentActivity) {
        // Teacher certification is loaded only for logged-in users; in its callback a certified
        // user gets community identity 1.
        if (LoginMsgHandler.getInstance().isLoggedIn()) {
            YuanBaoRepository.loadTeacherCertified { _, _ ->
                if (CommunityStorage.isUserGotCertified()) {
                    CommunityStorage.setCurrentCommunityIdentity(1)
                }
            }
        }
        // Library init, HTTP params and the identity receiver are set up for every user, logged in
        // or not, before the chat room.
        CommunityLibManager.instance.init(fragmentActivity.application)

        CommunityLibManager.instance.initHttpParamsManager(fragmentActivity)

        CommunityLibManager.instance.registerIdentityReceiver(fragmentActivity)

        // 聊天室IM：初始化后以当前登录用户登录，之后随登录广播登录/登出
        CommunityLibManager.instance.chatRoom?.initTIMSdk(fragmentActivity.application)
        // chatRoom may be null, and then both IM calls are skipped.
        CommunityLibManager.instance.chatRoom?.loginTIMReceiver(fragmentActivity, null)
    }

    /**
     * 更新登录用户信息
     */
    private fun updateLoginUserInfo(fragmentActivity: FragmentActivity, callback: (() -> Unit)? = null) {
        // callback defaults to null, and initHome passes none.
        UserInfoHelper.updateUserInfo(fragmentActivity, callback)
    }

    /**
     * 初始化客服
     */
    private fun setupKeFu() {
        // Customer-service links open through FunctionJumpController, titled with the app name
        // followed by 客服.
        KeFuUtil.setOpenUrlCallback { context, url ->
            FunctionJumpController.getInstance().openUrl(context, url, PackageUtil.getAppName(context) + "客服")
        }
        KeFuUtil.setDebug(false)
        KeFuUtil.setMode(1)
    }
}
