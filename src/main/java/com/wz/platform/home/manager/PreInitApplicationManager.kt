/*
 * Runs the app's one-time startup once the user has agreed to the privacy terms. It sets up push,
 * logging, routing, payment, image loading, web bridges and several feature SDKs, each fed from
 * the current AppConfigHolder config. initialize does the main pass, initSecondary starts Umeng,
 * and initRouterAndModules only sets up routing and module services. Two flags in this object keep
 * initialize and initSecondary to one run each, and initCallback is the last step of the main
 * pass. For the compass app with a saved tool status, MelteRio and the bounty community start
 * later, from CompassToolManager's first callback.
 */
package com.wz.platform.home.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.didichuxing.doraemonkit.DoKit
import com.talvavan.basesdkplug.SdkPlugin
import com.talvavan.mingdeng.MDManager
import com.talvavan.pay.IPayEventHandle
import com.talvavan.pay.PayHelper
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.paypal.PayPalWebConfig
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.bean.CommunityRecordModel
import com.velviria.bountycommunity.impl.OnClickListener
import com.velviria.bountycommunity.yuanbao.activity.YuanBaoPayActivity
import com.velviria.bountycommunity.yuanbao.dialog.AuthenticationSubmitDialog
import com.velviria.bountycommunity.utils.UserArchivesManager
import com.velviria.cangbaoge.util.CangBaoGeConfig
import com.velviria.chatroom.ChatRoomSdk
import com.velviria.lamandys.liba_datapick.LogPickController
import com.velviria.lamandys.liba_datapick.utils.LogUtil
import com.velviria.talvavan.login.core.OneKeyLoginType
import com.taobao.accs.utl.ALog
import com.melterio.sdk.MelteRioConfig
import com.melterio.sdk.MelteRioSdk
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.umcrash.UMCrash
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.base.BaseApplication
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.base.status.CompassToolManager
import com.wz.platform.base.util.ChannelUtils
import com.wz.platform.base.util.DebuggerUtils
import com.wz.platform.base.util.FontManager
import com.wz.platform.base.util.MiniProgramJumpUtil
import com.wz.platform.base.util.WebUtils
import com.wz.platform.base.util.image.FastGlideImageLoader
import com.wz.platform.base.util.image.SVGAAnimationPlayer
import com.wz.platform.common.util.WebsiteSensorUtil
import com.wz.platform.home.controler.BountyCommunityEventHandle
import com.wz.platform.home.controler.CangBaoGeEventHandle
import com.wz.platform.home.controler.DaDeEventHandler
import com.wz.platform.home.controler.FunctionJumpController
import com.wz.platform.home.controler.HomePushHandle
import com.wz.platform.home.controler.MingDengEventHandle
import com.wz.platform.home.controler.MelteRioEventHandle
import com.wz.platform.home.controler.WebJsEventDefaultImpl
import com.wz.platform.home.controler.WebPayUrlHandle
import com.wz.platform.home.controler.WebTimerLifecycleObserver
import com.wz.platform.home.util.CommonParamsHelper
import com.wz.platform.home.util.FastConfigUtil
import com.wz.platform.home.util.HomeStorage
import com.wz.platform.home.util.WanZongAdInterceptor
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.service.ServiceManager
import com.wz.platform.vip.code.VipPayHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import mmc.image.GlideImageLoader
import mmc.image.MMCImageLoader

import oms.mmc.activityprovider.ActivityProvider
import oms.mmc.actresult.router.Router
import oms.mmc.bcdialog.config.BCConfig
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcview.config.BCViewConfig
import oms.mmc.fast.base.imageloader.FastImageLoader
import oms.mmc.fast.base.util.AutoScreenAdaptUtil
import oms.mmc.fu.DaDeConfig
import oms.mmc.fu.DaDeManager
import oms.mmc.tools.OnlineData
import oms.mmc.tools.Umeng
import oms.mmc.util.DeviceIDUtil
import oms.mmc.util.KeFuUtil
import oms.mmc.util.L
import oms.mmc.util.MMCUtil
import oms.mmc.util.PackageUtil
import oms.mmc.version.update.UpdateVersion

object PreInitApplicationManager {
    /**
     * Read only at the end of initialize, so a callback set after the main pass has run is never
     * invoked.
     */
    private var initCallback: ((Application) -> Unit)? = null

    /**
     * Set before any SDK work starts, so a second initialize call skips the whole sequence even if
     * the first one threw partway.
     */
    private var mainInitDone = false
    private var secondaryInitDone = false

    /**
     * 初始化通用参数
     */
    private fun initCommonParams() {
        // Common params are applied before the access token is updated.
        val helper = CommonParamsHelper
        helper.applyCommonParams()
        helper.updateAccessToken()
    }

    /**
     * 初始化听知与悬赏社区
     */
    private fun initThirdPartySdks(application: Application) {
        initMelteRio(application)
        initBountyCommunity(application)
    }

    @JvmStatic
    fun initChannelResolver() {
        // Installs a resolver that MMCUtil calls with a context and a meta-data key. The answer
        // comes from ChannelUtils through getChannelByKey, not from the manifest.
        MMCUtil.setMetaDataProvider { context, key ->
            getChannelByKey(context, key)
        }
    }

    /**
     * 初始化命灯
     * */
    private fun initMingDeng() {
        //命灯
        val current = AppConfigHolder.getInstance().getCurrentAppConfig()
        // The lamp module is tagged with the fallback app id and takes its app key and lamp code
        // from the current config. Logging, lamp display and test mode are all off, and group buy
        // is on.
        MDManager.getInstance().setSourceTag(
            current.getFallbackAppId()
        )
        MDManager.getInstance().setShowLog(false)
        MDManager.getInstance().setShowLamp(false);//点灯是否显示
        MDManager.getInstance().setGroupBuy(true);//点灯是否开启团购
        MDManager.getInstance().setAppKey(current.getAppKey())
        MDManager.getInstance().setTestMode(false)
        MDManager.getInstance().setLampCode(current.getShareUrl())
        MDManager.getInstance().setClickHandler(MingDengEventHandle())
    }

    /**
     * 初始化模块服务
     */
    private fun initAppModule(application: Application) {
        // Does nothing if ServiceManager has no app module service.
        ServiceManager.getInstance().getAppModuleService()?.initModule(application)
    }

    /**
     * 初始化悬赏社区SDK
     */
    private fun initBountyCommunity(application: Application) {
        val current = AppConfigHolder.getInstance().getCurrentAppConfig()
        val communityManager = CommunityLibManager.getInstance()
        // Every property is set before communityManager.init at the end, so the library's init
        // sees this full configuration.
        communityManager.panVisible = false
        communityManager.yuanbaoEnabled = BaseApplication.isTestChannel()
        communityManager.sessionKey =
            PackageUtil.getVersionName(
                application
            )
        communityManager.appId = current.getProductId()
        communityManager.fengshuiChannel = current.getAppTitle()
        communityManager.apiSecret = current.getApiHost()
        communityManager.primaryPayPointId = "103580015"
        communityManager.secondaryPayPointId = "103580031"
        communityManager.yuanbaoPayListJson =
            "{\"yuanbao_pay_list\":[{\"pay_point_id\":\"103580011\",\"yuanbao_value\":50,\"yuanbao_price\":50.0},{\"pay_point_id\":\"103580011\",\"yuanbao_value\":100,\"yuanbao_price\":100.0},{\"pay_point_id\":\"103580011\",\"yuanbao_value\":200,\"yuanbao_price\":200.0},{\"pay_point_id\":\"103580011\",\"yuanbao_value\":300,\"yuanbao_price\":300.0},{\"pay_point_id\":\"103580011\",\"yuanbao_value\":500,\"yuanbao_price\":500.0},{\"pay_point_id\":\"103580011\",\"yuanbao_value\":1500,\"yuanbao_price\":1500.0}]}"
        // Built after appId and the other fields above are assigned.
        communityManager.initHttpCommonParams()

        communityManager.registerUserArchivesListener(object :
            UserArchivesManager.UserArchivesListener {
            // Opens the archive picker. When it returns, the calling activity is stored on the
            // shared UserArchivesManager, and its result handler runs with RESULT_OK and the
            // caller's show flag.
            override fun openRecordEditor(
                context: FragmentActivity,
                show: Boolean,
                afterSavePage: ((CommunityRecordModel) -> Unit)?
            ) {
                ArchiveIntentHelper.openArchiveSelect(
                    context = context,
                    fromType = "select_bounty",
                    onActivityResultBlock = { intent ->
                        UserArchivesManager.getInstance().context = context
                        UserArchivesManager.getInstance()
                            .activityResultHandler
                            .invoke(Activity.RESULT_OK, intent, show, afterSavePage)
                    }
                )
            }

            // Same path as openRecordEditor, but for the hepan picker, and show is always passed
            // as false.
            override fun openHepanPicker(
                context: FragmentActivity,
                afterSavePage: ((CommunityRecordModel) -> Unit)?
            ) {
                ArchiveIntentHelper.openHepanSelect(
                    context = context, fromType = "select_bounty", onActivityResultBlock = { intent ->
                        UserArchivesManager.getInstance().context = context
                        UserArchivesManager.getInstance()
                            .activityResultHandler
                            .invoke(Activity.RESULT_OK, intent, false, afterSavePage)
                    }
                )
            }
        })

        // Any dialog request to jump to a WeChat mini program ignores the string argument and
        // opens MiniProgramJumpUtil's default target from the given activity.
        communityManager.jumpWxMiniProgramListener = AuthenticationSubmitDialog.JumpWxMiniProgramListener { context: FragmentActivity, _: String ->
            MiniProgramJumpUtil.openMiniProgram(context)
        }

        // The click goes to FunctionJumpController with the foreground activity. If there is no
        // current activity or no model, the click is dropped.
        communityManager.onClickListener = OnClickListener { _, model ->
            val activity = ActivityProvider.getInstance().getCurrentActivity()
            if (activity != null && model != null) {
                FunctionJumpController.getInstance().handleAdClick(activity, model)
            }
        }
        // Community links open through WebUtils, so they share the app's web handling.
        communityManager.contextCallback = { context: Context, url: String, title: String? ->
            WebUtils.openUrl(context, url, title)
        }
        communityManager.bountyEventListener =
            BountyCommunityEventHandle()

        communityManager.chatRoom = ChatRoomSdk()
        // 元宝充值页由这里按支付参数创建
        communityManager.intentFactory = YuanBaoPayActivity::createIntent

        // Must stay after all the assignments above.
        communityManager.init(application)
    }

    /**
     * 初始化听知Sdk
     * */
    private fun initMelteRio(application: Application) {
        // MelteRioConfig is a shared instance, so it is filled in before MelteRioSdk.init reads
        // it. Debug and log output are forced off, and the device id and market channel are read
        // at call time.
        val config = MelteRioConfig.getInstance()
        val current = AppConfigHolder.getInstance().getCurrentAppConfig()
        config.setSpecialProduct(current.isSpecialProduct())
        config.setAppId(current.getFallbackAppId())
        config.setPackageName(current.getPackageName())
        config.setDebug(false)
        config.setAppTitle(current.getAppTitle())
        config.setApiHost(current.getApiHost())
        config.setDeviceId(
            DeviceIDUtil.getDeviceId(
                application
            )
        )
        config.setShowLog(false)
        config.setChannel(ChannelUtils.getMarketChannel())
        config.setServerAppId(current.getServerAppId())
        // MelteRioEventHandle receives the SDK's events from here on.
        MelteRioSdk.init(
            application,
            MelteRioEventHandle()
        )
    }

    /**
     * 初始化大德
     * */
    private fun initDaDe(application: Application) {
        val c = AppConfigHolder.getInstance().getCurrentAppConfig()
        // The config is built with a fluent chain and then passed to DaDeManager. It uses the new
        // version, and debug is off whatever the app's build type is.
        val config = DaDeConfig()
        config.setDebug(
            false
        )
            .setAppId(c.getFallbackAppId())
            .setProductId(c.getProductId())
            .setSpecialProduct(c.isSpecialProduct())
            .setModuleName(c.getModuleName())
            .setUseNewVersion(true)
            .setEventHandler(
                DaDeEventHandler()
            )
        DaDeManager.getInstance().init(config)
    }

    /**
     * 初始化图片加载库
     * */
    private fun initImageAndWeb(application: Application) {
        // Fonts and screen adaptation are set up before the image loaders are installed.
        FontManager.init()
        AutoScreenAdaptUtil.init(application)

        // Two loader facades are fed Glide-based loaders: FastImageLoader gets
        // FastGlideImageLoader, and MMCImageLoader gets GlideImageLoader.
        FastGlideImageLoader()
            .let { FastImageLoader.getInstance().setImageLoader(it) }
        GlideImageLoader().let { MMCImageLoader.getInstance().setImageLoader(it) }
        SVGAAnimationPlayer.init(application.applicationContext)

        //=================统计=================
        WebsiteSensorUtil.init()
        // Jump requests raised from web pages go through jumpContent to
        // FunctionJumpController.handleJump.
        WebUtils.setJumpHandler { context, bean ->
            jumpContent(context, bean)
        }
        //注册Js 默认事件监听器
        WebUtils.registerJsEventListener(WebJsEventDefaultImpl())
        //注册Js 计时器生命周期
        WebUtils.registerTimerLifecycleObserver(WebTimerLifecycleObserver())
    }

    /**
     * Decides whether a feature type counts as unlocked. It is used only as the FlutterBoost
     * interceptor. Compass types fall back to any VIP status, and other types need a purchase.
     * Example: "lijichi" is unlocked if any of five rights, from "wanzong_luopan" to
     * "luopan_quanyi_shiyong", is unlocked, or if the user is any VIP. An unknown "foo" only
     * checks isPurchased("foo").
     */
    private fun isUnlockedType(type: String): Boolean {
        return when (type) {
            "wanzong_luopan" -> {
                // Example: "wanzong_luopan" not purchased, but the user is a VIP, gives true.
                if (SettlementManager.getInstance()
                        .isPurchased("wanzong_luopan")
                ) {
                    true
                } else {
                    UserVipManager.getInstance().isAnyVip()
                }
            }

            "lubanchi" -> {
                // "lubanchi" accepts only its own right and the gaoji and shiyong rights; chuji
                // and zhongji do not count for it.
                val unlocked = SettlementManager.getInstance()
                    .isUnlocked(
                        "lubanchi",
                        "luopan_quanyi_gaoji",
                        "luopan_quanyi_shiyong"
                    )
                runBlocking {
                    delay(500)
                }
                if (unlocked) {
                    unlocked
                } else {
                    UserVipManager.getInstance().isAnyVip()
                }
            }

            "lijichi" -> {
                val unlocked = SettlementManager.getInstance()
                    .isUnlocked(
                        "wanzong_luopan",
                        "luopan_quanyi_chuji",
                        "luopan_quanyi_zhongji",
                        "luopan_quanyi_gaoji",
                        "luopan_quanyi_shiyong"
                    )
                if (unlocked) {
                    unlocked
                } else {
                    UserVipManager.getInstance().isAnyVip()
                }
            }

            else -> {
                // Types not listed above get no VIP fallback.
                SettlementManager.getInstance().isPurchased(type)
            }
        }
    }

    private fun jumpContent(context: Context, bean: JumpContentBean) {
        FunctionJumpController.getInstance().handleJump(context, bean)
    }

    /**
     * Runs the main pass once per process, and only after privacy consent. If called before
     * consent, it does nothing and leaves mainInitDone false, so a later call can still run it.
     * The debug flag is passed only to SdkPlugin; the logging setup reads the app's debuggable
     * state on its own.
     */
    @JvmStatic
    fun initialize(
        app: Application,
        debug: Boolean
    ) {
        if (HomeStorage.getInstance().isAgreePrivacy() && !mainInitDone) {
            mainInitDone = true
            // Push setup runs first, before the logging flags are set.
            initPush(app)
            initLogAndDebug(app)
            initRouter(app)
            // The config SDK is set up before initSdkPlugin and the other init calls here, which
            // read AppConfigHolder's current config.
            initAppConfig(app)
            initSdkPlugin(app, debug)
            // Installs isUnlockedType as the FlutterBoost interceptor, so Flutter pages are gated
            // by purchase and VIP state.
            initFlutterBoost(app)
            initCommonParams()
            initWanZongAd()
            initOnlineData()
            initAppModule(app)
            // Payment hosts and handlers are set before the image and web setup, which routes web
            // pay URLs through WebPayUrlHandle.
            initPay()
            initImageAndWeb(app)
            // On the compass app with a saved tool status, MelteRio and the bounty community wait
            // for CompassToolManager's first callback. They may then run after MingDeng, DaDe and
            // initCallback. Otherwise they start right away.
            if (AppConfigHolder.getInstance().isCompassApp()) {
                val compassToolManager = CompassToolManager.getInstance()
                if (compassToolManager.loadToolStatus()) {
                    CompassToolManager.setFirstCallback {
                        initThirdPartySdks(app)
                    }
                } else {
                    initThirdPartySdks(app)
                }
            } else {
                initThirdPartySdks(app)
            }
            // These run in the same pass, whichever branch above was taken.
            initMingDeng()
            initCangBaoGe(app)
            initDaDe(app)
            // DoKit is built on every run of this pass, whether or not the app is debuggable.
            initDoKit(app)

            initModuleService(app)
            // The caller's hook runs last, after module services are attached.
            initCallback?.invoke(app)
        }
    }

    private fun initLogAndDebug(application: Application) {
        //==============开启日志======================
        val debug = DebuggerUtils.isDebuggable(application.applicationContext)
        L.setDebug(debug)
        LogUtil.setDebug(debug)
        if (debug) {
            // ARouter's log and debug modes are turned on only when the app is debuggable.
            ARouter.openLog()
            ARouter.openDebug()
        }

        Umeng.setDebugMode(debug)
        ALog.isPrintLog = debug

        initBcConfig()
        // Automatic version update checks are turned off.
        UpdateVersion.getInstance().setAutoCheck(false);
        // This only ever sets the test-channel flag to true; it is never cleared here.
        if (isTestChannel()) {
            BaseApplication.setTestChannel(true)
        }
    }

    private fun initBcConfig() {
        // All three BC debug switches are forced off, even in debuggable builds.
        BCPageConfig.debugMode = false
        BCConfig.isT = false
        BCViewConfig.isDebug = false
        FastConfigUtil.initConfig()
    }

    private fun initAppConfig(application: Application) {
        AppConfigHolder.Companion.getConfig().initSdk(application);
    }

    private fun initPush(application: Application) {
        val mPushAgent =
            PushAgent.getInstance(application)
        // Smart push is turned off and ICCID collection is disabled.
        mPushAgent.setSmartEnable(
            false
        )
        //关闭iccid采集
        UMConfigure.enableIccidCollection(false)

    }

    @JvmStatic
    fun initRouterAndModules(application: Application) {
        if (HomeStorage.getInstance().isAgreePrivacy()) {
            initRouter(application)
            initModuleService(application)
        }
    }

    private fun getChannelByKey(
        context: Context,
        s: String
    ): String {
        // Example: "UMENG_CHANNEL" returns ChannelUtils.getUmengChannel(), and any unknown key
        // returns an empty string.
        return when (s) {
            "MARKET_CHANNEL" -> {
                //获取三方渠道
                ChannelUtils.getMarketChannel()
            }

            "UMENG_CHANNEL" -> {
                ChannelUtils.getUmengChannel()
            }

            "MARKET_ID" -> {
                ChannelUtils.getMarketId()
            }

            else -> ""
        }
    }

    private fun initSdkPlugin(
        mApplication: Application?,
        debug: Boolean
    ) {
        val current = AppConfigHolder.getInstance().getCurrentAppConfig()
        // Overseas mode, the privacy prompt and extra info are fixed here. Identity values come
        // from the current config, and one-key login uses UVERIFY.
        val config = com.talvavan.basesdkplug.AppConfig()
        config.setOverseas(false)
            .setAppId(current.getFallbackAppId())
            .setProductId(current.getProductId())
            .setAppKey(current.getAppKey())
            .setAppSecret(current.getSecret())
            .setExtraInfo("")
            .setSpecialProduct(current.isSpecialProduct())
            .setShowPrivacy(false)
            .setOneKeyLoginType(OneKeyLoginType.UVERIFY)
            .setPushHandler(HomePushHandle())
            .setDebug(debug)
        // The config must be set before init, because init is given only the application.
        SdkPlugin.getInstance().setAppConfig(config)
        SdkPlugin.getInstance().init(mApplication)

        //客服URL
        KeFuUtil.setKeFuUrl(current.getBaseUrl())
        // Log-pick upload is turned off here, after the plugin has started.
        LogPickController.getInstance().setUploadEnable(false)
    }

    private fun initUmeng(application: Application) {
        // 设置异常采集上java数据的开关,设置为true则进行上传日志数据，false则不上传日志数据
        if (DebuggerUtils.isDebuggable(application)) {
            val data = Bundle()
            data.putBoolean("enableJavaLog", false)
            UMCrash.initConfig(data)
        }
        // preInit is called before init.
        Umeng.preInit(application)
        Umeng.init(application)
    }

    private fun initPay() {
        val title = AppConfigHolder.getInstance().getCurrentAppConfig().getAppTitle()
        val api =
            AppConfigHolder.getInstance().getCurrentAppConfig().getApiHost();
        // The platform and app pay hosts are each given a production and a sandbox host, and HTTPS
        // is turned on before PayHelper.init.
        PayRequest.setPlatformHost(
            "platform-api.example",
            "sandbox-platform-api.example"
        )
        PayRequest.setAppHost(
            "pay-api.example",
            "sandbox-pay-api.example"
        )
        PayRequest.setHttps(true);
        PayPalWebConfig.getInstance().setPayUrlCallBack(WebPayUrlHandle())
        PayHelper.init(false, title, api, object :
            IPayEventHandle {
            override fun onOpenVip(context: Context) {
                // A VIP purchase can only start from a FragmentActivity; a call from any other
                // context does nothing.
                if (context is FragmentActivity) {
                    VipPayHelper.pay(context, "103580012", "")
                }
            }

            override fun onOpenKeFu(context: Context) {
                WebUtils.openKeFu(
                    context,
                )
            }

        })
    }

    @JvmStatic
    fun initSecondary(app: Application) {
        // Consent-gated and guarded by its own flag, so Umeng starts once whether or not
        // initialize has run.
        if (HomeStorage.getInstance().isAgreePrivacy() && !secondaryInitDone) {
            secondaryInitDone = true
            initUmeng(app)
        }
    }

    /**
     * 初始化 FlutterBoost
     * */
    private fun initFlutterBoost(application: Application) {
        // The service is fetched for each call; if none is registered, both the binding and the
        // interceptor are skipped.
        ServiceManager.getInstance().getFlutterBoostService()?.bindContext(application)
        ServiceManager.getInstance().getFlutterBoostService()?.setInterceptor { k ->
            isUnlockedType(k)
        }
    }

    private fun initModuleService(application: Application) {
        // Does nothing if there is no app module service.
        val service = ServiceManager.getInstance().getAppModuleService()
        service?.attachApplication(application)
    }

    /**
     * 初始化ARouter
     */
    private fun initRouter(mApplication: Application) {
        // Both routers are set up together; here and in initRouterAndModules, nothing calls one
        // without the other.
        ARouter.init(mApplication)
        Router.init(mApplication)
    }

    /**
     * 设置在线调接口数据
     */
    private fun initOnlineData() {
        // Online params are cached for 10,000 ms, the sandbox is off, and debug follows L.isDebug,
        // which initLogAndDebug has already set.
        val oDt: OnlineData = OnlineData.getInstance()
        oDt.setAppId(
            AppConfigHolder.getInstance().getCurrentAppConfig().getFallbackAppId()
        )
        oDt.setCacheTime(10000L);
        oDt.setSandbox(false);
        oDt.setDebug(L.isDebug);
        var channel = ChannelUtils.getBaseHost()
        // Keeps the base host from its first dot onward. Example: "a.b.c" becomes ".b.c", so the
        // host is "generalapi.b.c". A host with no dot makes indexOf return -1, and substring then
        // throws.
        channel = channel.substring(channel.indexOf("."))
        val log = "generalapi$channel"
        oDt.setHost(log)
        // Requests the online data for the fallback app id right after the host is set.
        oDt.request(
            AppConfigHolder.getInstance().getCurrentAppConfig().getFallbackAppId()
        )
    }

    /*
     * 初始化藏宝阁
     */
    private fun initCangBaoGe(application: Application?) {
        // Everything is set on the shared config instance; no separate init call follows in this
        // method.
        val config = CangBaoGeConfig.getInstance(application)
        config.setTestMode(false)
        val current = AppConfigHolder.getInstance().getCurrentAppConfig()
        config.setAppTitle(current.getAppTitle())
        config.setApiHost(current.getApiHost())
        config.setAppName(current.getAppName())
        config.setShareUrl(current.getShareUrl())
        config.setProductId(current.getProductId())
        config.setDebug(false)
        config.setShowShare(true)
        config.setShowCoupon(true);
        config.setEventHandler(
            CangBaoGeEventHandle()
        )
        config.setAppId("YOUR_CBG_APP_ID")
        config.setHttpProtocol("HTTP/1.1")
    }

    /***
     * 初始化万宗广告
     * */
    private fun initWanZongAd() {
        WanZongAdInterceptor.init()
    }

    /**
     * 初始化 DoKit
     */
    private fun initDoKit(application: Application) {
        // DoKitPlugins adds the app's custom kits to DoKit.
        DoKit.Builder(application)
            .customKits(DoKitPlugins())
            .build()
    }

    /**
     * Must be called before initialize runs for the callback to fire. Passing null removes it.
     */
    fun setInitCallback(callback: ((Application) -> Unit)?) {
        initCallback = callback
    }

    // 是否是测试渠道
    fun isTestChannel(): Boolean {
        // Read by initLogAndDebug to set BaseApplication's test-channel flag.
        return ChannelUtils.isTestChannel()
    }
}
