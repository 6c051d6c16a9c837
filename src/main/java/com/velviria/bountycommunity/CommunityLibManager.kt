/*
 * Holds process-wide settings and hooks for the community module in one lazily created singleton:
 * host code assigns listeners, factories, IDs and channel strings, then calls init,
 * initHttpCommonParams and the register methods to wire routing, HTTP defaults and lifecycle
 * receivers. Some setters push their value straight into other managers, so panVisible drives the
 * pan manager's enabled flag and appId rewrites the prefixed ID. appId should be assigned before
 * initHttpCommonParams, which copies its current value into the shared HTTP headers and params.
 */
package com.velviria.bountycommunity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.talvavan.pay.model.PayParams
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.impl.IChatRoom
import com.velviria.bountycommunity.impl.OnBountyEventListener
import com.velviria.bountycommunity.impl.OnClickListener
import com.velviria.bountycommunity.utils.CommunityHttpParamsManager
import com.velviria.bountycommunity.utils.CommunityStorage
import com.velviria.bountycommunity.utils.ComponentsBroadcastReceiver
import com.velviria.bountycommunity.utils.UserArchivesManager
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.bountycommunity.yuanbao.dialog.AuthenticationSubmitDialog
import com.velviria.ziwei.professionalpanlib.ZiWeiProfessionalPanManager
import com.velviria.ziwei.professionalpanlib.config.PanSettingManager

import oms.mmc.actresult.router.Router
import oms.mmc.bcpage.listener.BCPageListener

/**
 * 社区库管理器
 * 负责社区模块的初始化和配置管理
 */
class CommunityLibManager private constructor() {

    companion object {
        /** 单例 **/
        @get:JvmName("instanceLazy")
        val instance: CommunityLibManager by lazy { CommunityLibManager() }
        /**
         * The property getter is renamed to instanceLazy on the JVM so this function can use the
         * getInstance name without a signature clash; both return the same lazily built object.
         */
        fun getInstance(): CommunityLibManager = instance
    }

    /** 赏金事件监听器 **/
    var bountyEventListener: OnBountyEventListener? = null

    /** Intent工厂 **/
    var intentFactory: ((Activity, PayParams, Class<*>) -> Intent)? = null

    /** 上下文回调 **/
    var contextCallback: ((Context, String, String) -> Unit)? = null

    /** 聊天室 **/
    var chatRoom: IChatRoom? = null

    /** 命盘可见性 **/
    var panVisible: Boolean = true
        set(value) {
            field = value
            // The initial true comes from the initializer, which skips this setter, so the pan
            // manager only hears about visibility once the property is assigned.
            ZiWeiProfessionalPanManager.instance.enabled = value
        }

    /** 元宝功能开关 **/
    var yuanbaoEnabled: Boolean = false

    /** 点击监听器 **/
    var onClickListener: OnClickListener? = null
        set(value) {
            field = value
            value?.let { listener ->
                // 配置页面监听器
                if (null == pageListener) {
                    // Built only on the first non-null assignment and bound to that listener;
                    // later assignments, null included, leave the page listener unchanged. The
                    // first callback argument is dropped and the other two go to onClick.
                    pageListener = BCPageListener { a, b, c ->
                        listener.onClick(b, c)
                    }
                }
            }
        }

    /** 微信小程序跳转监听器 **/
    var jumpWxMiniProgramListener: AuthenticationSubmitDialog.JumpWxMiniProgramListener? = null

    /** 页面监听器 **/
    private var pageListener: BCPageListener? = null

    /** 是否重新加载 **/
    private var reloadRequired: Boolean = false

    /** 根据两个开关返回对应的ID **/
    fun getLayoutResId(): Int = when (panVisible) {
        // Picks one of four IDs from the two flags, e.g. panVisible true with reloadRequired false
        // yields 1600043128.
        true -> if (reloadRequired) 1600061740 else 1600043128
        false -> if (reloadRequired) 1600061742 else 1600048031
    }

    /** 会话密钥 **/
    var sessionKey: String = ""

    /** 应用ID **/
    var appId: String = "YOUR_APP_ID"
        set(value) {
            field = value
            // Keeps the prefixed ID in step with appId; setting appId to "abc" makes azAppId
            // "app_az_abc".
            azAppId = "app_az_$value"
        }
    
    /** 带前缀的应用ID **/
    private var azAppId: String = "app_az_$appId"

    /** 初始化 **/
    fun init(application: Application) {
        // 设置隐藏状态值
        PanSettingManager.apply {
            // These two display flags are forced off on every call to init, before routing is set
            // up.
            putBoolean("san_he_pan_is_show_zihuaarrow", false)
            putBoolean("san_he_pan_is_show_taiji", false)
        }

        // 初始化路由
        ARouter.init(application)
        // 初始化路由器
        Router.instance.init(application)
    }

    /**
     * 初始化HTTP公共请求头和参数
     */
    fun initHttpCommonParams() {
        // Sends the current appId under two key names, both as a shared header and as a shared
        // parameter; the added strings do not follow later appId changes, so those need another
        // call.
        val headers = HttpHeaders().apply {
            put("v3-app-id", appId)
            put("mmc-v3-id", appId)
        }
        MMCHttp.getInstance().addCommonHeaders(headers)
        val params = HttpParams().apply {
            put("v3-app-id", appId)
            put("mmc-v3-id", appId)
        }
        MMCHttp.getInstance().addCommonParams(params)
    }

    /**
     * 初始化HTTP参数管理器
     */
    fun initHttpParamsManager(activity: FragmentActivity) {
        CommunityHttpParamsManager(activity)
    }

    /** 注册身份接收器 **/
    fun registerIdentityReceiver(activity: FragmentActivity) {
        // The receiver is added as a lifecycle observer of the activity. Its callback acts only on
        // target ID 2, which resets the community identity to 0, clears both certification flags
        // and drops the cached archive record; other IDs are ignored.
        activity.lifecycle.addObserver(ComponentsBroadcastReceiver(activity) { targetId ->
            when (targetId) {
                2 -> {
                    // 重置用户社区身份及认证状态
                    CommunityStorage.apply {
                        setCurrentCommunityIdentity(0)
                        setUserCommitCertified(false)
                        setUserGotCertified(false)
                    }
                    UserArchivesManager.instance.clearRecord()
                }
            }
        })
    }

    /** 查询用户身份 **/
    fun queryUserIdentity(callback: (Int, Int) -> Unit) {
        // Reads type and level synchronously and hands them to the callback in that order.
        val identityType = UserIdentityManager.instance.getIdentityType()
        val identityLevel = UserIdentityManager.instance.getIdentityLevel()
        callback(identityType, identityLevel)
    }

    /** 注册用户档案监听器 **/
    fun registerUserArchivesListener(listener: UserArchivesManager.UserArchivesListener) {
        // The record is loaded before the listener is set, and the single listener slot replaces
        // any earlier one.
        UserArchivesManager.instance.loadRecord()
        UserArchivesManager.instance.listener = listener
    }

    /** 刷新聊天室 **/
    fun refreshChatRoom(
        activity: FragmentActivity,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // Clears before refreshing; with no chatRoom set both calls are skipped and the callback
        // is never invoked.
        chatRoom?.clearChat(activity)
        chatRoom?.refreshChat(activity, callback)
    }

    /** 重新加载所需标志 **/
    fun getReloadRequired(): Boolean = reloadRequired
    
    /** 获取页面监听器 **/
    fun getPageListener(): BCPageListener? = pageListener
    
    /** API密钥 **/
    var apiSecret: String = "YOUR_API_SECRET"

    /** 产品ID **/
    var productId: String = "379"

    /** 来源标签 **/
    var sourceTag: String = ""

    /** 元宝支付列表JSON **/
    var yuanbaoPayListJson: String = """{"yuanbao_pay_list":[{"pay_point_id":"103580011","yuanbao_value":50,"yuanbao_price":50.0},{"pay_point_id":"103580011","yuanbao_value":100,"yuanbao_price":100.0},{"pay_point_id":"103580011","yuanbao_value":200,"yuanbao_price":200.0},{"pay_point_id":"103580011","yuanbao_value":300,"yuanbao_price":300.0},{"pay_point_id":"103580011","yuanbao_value":500,"yuanbao_price":500.0},{"pay_point_id":"103580011","yuanbao_value":1500,"yuanbao_price":1500.0}]}"""

    /** 元宝渠道 **/
    var ingotsChannel: String = "fslp_ingots"

    /** 悬赏渠道 **/
    var xuanshangChannel: String = "fslp_xuanshang"

    /** 咨询类型 **/
    val consultType: String = "consult"

    /** 元宝支付点ID **/
    var primaryPayPointId: String = "103580015"

    /** 次级支付点ID **/
    var secondaryPayPointId: String = "103580031"

    /** 风水渠道 **/
    var fengshuiChannel: String = "fengshuiluopan_android"
}
