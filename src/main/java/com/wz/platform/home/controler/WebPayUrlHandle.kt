package com.wz.platform.home.controler

import android.app.Activity
import android.content.Intent
import com.talvavan.pay.paypal.PayPalWebConfig
import com.wz.platform.base.ui.activity.WzWebBrowserActivity
import com.wz.platform.base.util.WebUtils
import oms.mmc.actresult.core.ActivityResultApi

/**
 * Opens the pay pages of PayPal and China Trust in the app's web page; what the page answers
 * (resultCode, data with "pay_status") goes back as the pay result.
 */
class WebPayUrlHandle : PayPalWebConfig.PayUrlCallBack {
    override fun openUrl(activity: Activity, url: String, result: Function2<Int, Intent?, Unit>?) {
        val intent = Intent(activity, WzWebBrowserActivity::class.java)
            .putExtra(WzWebBrowserActivity.KEY_PARAMS, WebUtils.createWebIntentParams(false).apply { this.url = url })
        val contract = ActivityResultApi.getContract(activity)
        if (contract == null) {
            activity.startActivity(intent)
        } else {
            contract.launch(intent) { result?.invoke(it.resultCode, it.data) }
        }
    }

    // No invoice page is known to the app.
    override fun openInvoice(activity: Activity, orderNo: String, result: Function2<Int, Intent?, Unit>?) {}
}
