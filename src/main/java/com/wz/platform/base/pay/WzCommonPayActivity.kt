/*
 * Hosts the payment screen as a container activity whose root fragment is WzPayFragment, inflating
 * the shared container binding and styling the status bar just before that fragment loads.
 */
package com.wz.platform.base.pay

import android.content.Intent

import com.wz.platform.base.ui.activity.BaseWzCommonActivity

import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fast.databinding.BaseContainerBinding

/**
 * 自定义通用支付
 */
class WzCommonPayActivity : BaseWzCommonActivity() {

    companion object {}

    override fun getRootFragmentClass(): Class<*> = WzPayFragment::class.java

    override fun beforeLoadRootFragment() {
        super.beforeLoadRootFragment()
        // Runs after the base class's own pre-load steps, so the status bar style is set last.
        StatusBarUtil.setStatusBarStyle(this@WzCommonPayActivity)
    }

    override fun createViewBinding(): BaseContainerBinding {
        val inflate = BaseContainerBinding.inflate(layoutInflater)
        return inflate
    }

    /**
     * Results are forwarded to what getRootFragment() returns, if not null, after the activity's own handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        getRootFragment()?.onActivityResult(requestCode, resultCode, intent)
    }
}
