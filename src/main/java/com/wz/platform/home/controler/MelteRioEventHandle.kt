/*
 * Bridges callbacks from the MelteRio SDK into the app's own payment, customer service,
 * navigation, analytics and task code, with each override handling one event and no state kept
 * between calls. The two payment callbacks build PayParams with the app id from SdkPlugin and hand
 * them to CommonPayManager. Prize, server message and quick info callbacks open mini programs or
 * jump through FunctionJumpController. onEvent forwards tracking and completes consult tasks.
 * Customer service identifies the user through getUserId, which uses the device id when nobody is
 * logged in.
 */
package com.wz.platform.home.controler

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.talvavan.basesdkplug.SdkPlugin
import com.talvavan.pay.model.PayParams
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.melterio.sdk.MelteRioEvent
import com.melterio.sdk.code.model.http.NormalQuickInfoModel
import com.melterio.sdk.code.model.http.PrizeModel
import com.melterio.sdk.code.model.http.ServerMessageModel
import com.melterio.sdk.constant.EventData
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.base.util.MiniProgramJumpUtil
import com.wz.platform.home.manager.TaskManager
import com.wz.platform.pay.CommonPayManager
import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.fastevent.core.EventHandle
import oms.mmc.util.KeFuUtil
import oms.mmc.util.LtvUtil

class MelteRioEventHandle : MelteRioEvent {
    /**
     * Returns the logged-in user's userId2, otherwise the device id read with the app-wide
     * context; both results are forced with !!, so a null from either source throws
     * NullPointerException.
     */
    private fun getUserId(): String {
        return if (LoginMsgHandler.getInstance().isLoggedIn) {
            LoginMsgHandler.getInstance().userId2!!
        } else {
            LtvUtil.getInstance().getDeviceId(ContextProvider.getInstance().getContext())!!
        }
    }

    override fun payWithProduct(activity: Activity?, s: String?) {
        // The product string s goes straight into genPayParams with the app id, and the activity
        // is cast to FragmentActivity, so any other Activity type throws ClassCastException.
        val params = PayParams.genPayParams(SdkPlugin.getInstance().appConfig.getAppId(), s)
        CommonPayManager.pay(activity as FragmentActivity, params!!, false)
    }

    /** 听之下好的订单（打赏）按订单号在应用的支付页支付 **/
    override fun onPay(activity: Activity?, outTradeNo: String?) {
        // Params start with an empty product list under the "melterio" tag; the SDK's order number
        // is only attached afterwards as orderId.
        val params = PayParams.genPayParams(activity, SdkPlugin.getInstance().appConfig.getAppId(), "melterio", "", emptyList())
        params.orderId = outTradeNo
        CommonPayManager.pay(activity as FragmentActivity, params, false)
    }

    override fun openCustomerService(activity: Activity?) {
        // A null activity does nothing.
        activity?.let {
            KeFuUtil.openKeFu(activity, getUserId())
        }
    }

    override fun onPrize(context: Context?, model: PrizeModel?) {
        context?.let { ctx ->
            model?.let {
                // A prize with range 3 opens the message mini program and returns early; any other
                // range jumps to the prize action with empty extra data, and a null context or
                // model does nothing.
                if (model.range == 3) {
                    MiniProgramJumpUtil.openMessageMiniProgram(ctx)
                    return
                }
                FunctionJumpController.getInstance().jump(ctx, ActionConfig.getPrizeAction(), "")
            }
        }
    }

    override fun onServerMessage(context: Context?, model: ServerMessageModel?) {
        context?.let {
            MiniProgramJumpUtil.openMessageMiniProgram(it)
        }
    }

    override fun onEvent(context: Context?, s: String?, s1: String?) {
        s?.let {
            // The event is tracked as "name|param"; for example, s = "a" and s1 = null gives
            // "a|null", because string templates print null.
            EventHandle.trackEvent("$it|$s1")
            // Only the chat room main event completes the two consult tasks, and both are finished
            // on every such event.
            if (s == EventData.chatRoomMainEvent) {
                TaskManager.getInstance().finishTask("everyday_consult")
                TaskManager.getInstance().finishTask("first_consule")
            }
        }
    }

    override fun onQuickInfo(context: Context?, model: NormalQuickInfoModel?) {
        context?.let {
            MiniProgramJumpUtil.openQuickInfoMiniProgram(it)
        }
    }

    override fun requireLogin(activity: Activity?) {
        // Nothing happens for a logged-in user; otherwise login data is cleared through the
        // message click listener, passing the possibly null activity.
        if (!LoginMsgHandler.getInstance().isLoggedIn) {
            LoginMsgHandler.getInstance().getMsgClickListener().clearLoginData(activity)
        }
    }
}
