package com.wz.platform.service.modules

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface VipService : IProvider {
    /**
     * source has a default, and onSuccess comes last so it can be passed as a trailing lambda.
     */
    fun directPayVip(
        activity: FragmentActivity,
        originVipProductId: String,
        source: String = "",
        onSuccess: () -> Unit,
    )

    fun openVipPage(activity: FragmentActivity)
}
