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

    override fun I丨lI(): Class<*> = WzPayFragment::class.java

    override fun Li1丨1丨丨11() {
        super.Li1丨1丨丨11()
        StatusBarUtil.illlI1l(this@WzCommonPayActivity)
    }

    override fun 丨丨(): BaseContainerBinding {
        val inflate = BaseContainerBinding.inflate(layoutInflater)
        return inflate
    }

    /**
     * Results are forwarded to what lI() returns, if not null, after the activity's own handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        lI()?.onActivityResult(requestCode, resultCode, intent)
    }
}
