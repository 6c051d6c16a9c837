/*
 * Default handler for calls that web pages make through JavaScript: VIP pay requests, fetching a
 * string result, and hooks around the start and end of payment. requestPay makes logged-out users
 * log in before any payment starts. fetchStringResult code 1 opens archive selection and returns
 * the chosen archive to the page as a JSON string. startPay and finishPay both rebuild the product
 * list from productString and act only when the first product has one specific id. At start they
 * initialize an app module; at finish they grant paid status with a delay and close the web
 * browser screen.
 */
package com.wz.platform.home.controler

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.talvavan.pay.model.PayParams
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.ext.showToast
import com.wz.platform.base.listener.WebJsEventHandle
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.base.ui.activity.WzWebBrowserActivity
import com.wz.platform.base.util.GsonUtil
import com.wz.platform.service.ServiceManager
import com.wz.platform.vip.code.VipPayHelper
import org.json.JSONException

class WebJsEventDefaultImpl : WebJsEventHandle {
    @Throws(JSONException::class)
    override fun requestPay(context: Context, s: String?, s1: String?) {
        // A null s does nothing at all.
        s?.let {
            // A logged-out user gets login data cleared and a login prompt toast, and the method
            // returns before the click event is tracked.
            if (!LoginMsgHandler.getInstance().isLoggedIn) {
                LoginMsgHandler.getInstance().getMsgClickListener().clearLoginData(context)
                showToast("请先登录")
                return
            }
            EventHandle.onEvent("wz_vip_activate_click|vip页点击立即开通")
            // The context must be a FragmentActivity; s and s1 are passed through unchanged for
            // VIP payment.
            VipPayHelper.payFromJson(context as FragmentActivity, s, s1)
        }
    }

    override fun fetchStringResult(
        context: Context,
        i: Int,
        callback: (String) -> Unit
    ) {
        // Only code 1 is handled; any other value returns without calling callback.
        when (i) {
            // 选择档案，并把档案信息回传
            1 -> {
                ArchiveIntentHelper.selectArchive(context, selectType = "select_normal") {
                    onArchiveResult(callback, it)
                }
            }
        }
    }

    private fun onArchiveResult(callback: (String) -> Unit, intent: Intent?) {
        // The callback runs only when the result intent carries a ContactArchive under "archive";
        // a null intent or a missing extra leaves the page without a reply.
        val archive = intent?.getSerializableExtra("archive") as ContactArchive?
        archive?.let {
            // The reply is a JSON object with name, birthday, gender and recordId.
            val data = JsonObject()
            data.addProperty("name", archive.name)
            data.addProperty("birthday", archive.birthday)
            data.addProperty("gender", archive.gender)
            data.addProperty("recordId", archive.recordId)
            callback(data.toString())
        }
    }

    override fun startPay(context: Context, payParams: PayParams) {
        super.startPay(context, payParams)
        // Runs after super and overwrites products from productString, so any list set earlier is
        // replaced before the id check.
        payParams.products = GsonUtil.fromJsonList(payParams.productString, PayParams.Products::class.java)
        val product = payParams.products?.firstOrNull()

        if ("103580083" == product?.id) {
            val service =
                ServiceManager.getInstance().getAppModuleService()
            // A missing app module service or module function skips initialization.
            service?.getModuleFunction()?.initModule(context)
        }
    }

    override fun finishPay(context: Context, payParams: PayParams) {
        super.finishPay(context, payParams)
        payParams.products = GsonUtil.fromJsonList(payParams.productString, PayParams.Products::class.java)
        val product = payParams.products?.firstOrNull()

        if ("103580083" == product?.id) {
            // Paid status is granted whatever the context is; only a WzWebBrowserActivity context
            // is also finished.
            AppStatusManager.getInstance().grantPaidWithDelay()

            if (context is WzWebBrowserActivity) {
                context.finish()
            }
        }
    }
}
