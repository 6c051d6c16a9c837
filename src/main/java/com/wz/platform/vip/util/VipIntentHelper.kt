package com.wz.platform.vip.util

import androidx.fragment.app.FragmentActivity
import com.wz.platform.vip.code.VipPayHelper

/**
 * 打开会员开通
 */
class VipIntentHelper private constructor() {

    companion object {
        @JvmStatic
        val instance: VipIntentHelper by lazy { VipIntentHelper() }
    }

    /**
     * Starts the purchase of the platform VIP (product 103580012).
     */
    fun openVip(activity: FragmentActivity) {
        VipPayHelper.pay(activity, "103580012", "")
    }
}
