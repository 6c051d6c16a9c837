package com.talvavan.pay.oversea.listener

import androidx.fragment.app.FragmentActivity

import com.talvavan.pay.PayHelper

/**
 * Only success acts here (a China Trust payment gets its e-invoice form); failure and cancel are
 * no-ops.
 */
class DefaultGmH5PayCallback(private val activity: FragmentActivity) :
    GmH5PayCallback {
    override fun onFail() {

    }

    override fun onSuccess(old: String?, new: String?) {
        // Passes new before old, in that order.
        PayHelper.showChinaTrustInvoice(activity,new, old)
    }

    override fun onCancel() {

    }
}
