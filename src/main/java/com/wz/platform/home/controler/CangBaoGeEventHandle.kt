/*
 * Plugs the app's behaviour into the Cangbaoge module's click and pay hooks by overriding
 * DefaultCangBaoGeClickImpl. Custom actions and VIP requests go to FunctionJumpController, URLs
 * open through WebUtils, and payments launch the app-configured pay activity with adjusted
 * PayParams. Product clicks and pay success feed the Flutter boost service and TaskManager. Hooks
 * given a null context or null arguments return without doing anything.
 */
package com.wz.platform.home.controler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.talvavan.pay.gm.GmPayCallback
import com.talvavan.pay.model.PayParams
import com.velviria.cangbaoge.impl.DefaultCangBaoGeClickImpl
import com.velviria.cangbaoge.model.bean.ShengPin
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.base.ext.applyCommonPayParams
import com.wz.platform.base.util.WebUtils
import com.wz.platform.home.manager.TaskManager
import com.wz.platform.service.ServiceManager

/**
 * 藏宝阁事件处理
 */
class CangBaoGeEventHandle : DefaultCangBaoGeClickImpl() {
    override fun onLoginClick(context: Context?) {
        val loginMsgHandler = LoginMsgHandler.getInstance()
        // Clears login data through the login message handler's click listener rather than opening
        // a login screen directly.
        loginMsgHandler.msgClickListener.clearLoginData(context)
    }

    override fun onCustomAction(context: Context?, actionId: String?, params: String?) {
        // Both the context and the action id are required. A null params value is still passed on
        // to the jump.
        if (context == null || actionId == null) return
        FunctionJumpController.instance.jump(context, actionId, params)
    }

    override fun openVip(context: Context?, params: String?) {
        if (context != null) {
            // The incoming params are not forwarded. The VIP action is always jumped with an empty
            // string.
            FunctionJumpController.instance.jump(context, ActionConfig.vipAction, "")
        }
    }

    override fun openUrl(context: Context?, url: String?) {
        if (context != null && url != null) {
            WebUtils.openWeb(context, url)
        }
    }

    override fun pay(activity: Activity?, payParams: PayParams?) {
        if (activity == null || payParams == null) return
        // Common pay fields are applied first, so the couponRule, isShowVipIntro and products
        // values set after it override whatever the common step put there.
        payParams.applyCommonPayParams()
        payParams.couponRule = "0726012"
        payParams.isShowVipIntro = false
        payParams.products = null
        val bundle = android.os.Bundle()
        bundle.putSerializable("com_velviria_pay_intent_params", payParams)
        // 使用可配置的PayActivity
        val appConfig = AppConfigHolder.instance.getCurrentAppConfig()
        val payActivityClass = appConfig.payActivityClass
        val intent = Intent(activity, payActivityClass)
        intent.putExtras(bundle)
        // The result returns to the calling activity's onActivityResult under request code 2345,
        // so a handler there must check that code.
        activity.startActivityForResult(intent, 2345)
    }

    override fun payWithGm(
        activity: FragmentActivity?,
        params: PayParams?,
        mallData: GmPayCallback?,
        callback: ((Int, Intent?) -> Unit)?
    ) {

    }

    override fun onProductClick(context: Context?, shengPin: ShengPin?, info: ShengPinBaseInfo?) {
        val flutterBoostService = ServiceManager.instance.flutterBoostService
        // Falls back to -1 when either the product or its user_goods_id is null. Nothing happens
        // if the Flutter boost service is null.
        flutterBoostService?.setTabPosition(shengPin?.user_goods_id ?: -1)
    }

    override fun onPaySuccess(context: Context?) {
        // Successful payment in this module marks the "first_treasure" task through TaskManager.
        TaskManager.instance.jumpAndCompleteTask("first_treasure")
    }
}
