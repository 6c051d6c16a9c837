package com.talvavan.pay.oversea.listener

import androidx.fragment.app.FragmentActivity

import com.talvavan.pay.PayHelper

/**
 * Only failures act here; success and cancel are no-ops.
 */
class DefaultGmH5PayCallback(private val activity: FragmentActivity) :
    GmH5PayCallback {
    override fun onSuccess() {

    }

    override fun onFailure(old: String?, new: String?) {
        // Passes new before old, in that order.
        PayHelper.showChinaTrustInvoice(activity,new, old)
    }

    override fun onCancel() {

    }
}
