/*
 * Provider for VIP purchase: it opens the VIP page or dialog, or buys a given product and then
 * runs a success callback.
 */
package com.wz.platform.service.modules

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface VipService : IProvider {
    /**
     * onSuccess is required here, unlike in openVip, where it may be null.
     */
    fun directPayVip(
        activity: FragmentActivity,
        originVipProductId: String,
        source: String = "",
        onSuccess: () -> Unit,
    )

    fun openVipPage(activity: FragmentActivity)

    /**
     * 打开会员页；给出 payPointId 时直接购买该会员，购买成功后回调。
     */
    fun openVip(activity: FragmentActivity, payPointId: String = "", onSuccess: (() -> Unit)? = null)

    fun showVipDialog(activity: FragmentActivity)
}
