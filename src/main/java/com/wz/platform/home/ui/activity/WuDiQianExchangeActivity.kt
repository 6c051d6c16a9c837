/*
 * Opens the exchange page for a fixed goods flag and takes the coupon from the user's coupon list.
 */
package com.wz.platform.home.ui.activity

import android.view.View
import com.wz.platform.common.util.CouponUtil

/**
 * 五帝钱兑换页。
 * 查询可用券：无券时展示空状态并隐藏表单，有券时使用第一张券的 id。
 */
class WuDiQianExchangeActivity : VipGoodsFetchActivity() {

    override fun readIntentExtras() {
        super.readIntentExtras()
        loadGoodsConfig("wudiqian")

        showLoading()
        // If the list is empty, the empty view replaces the form and confirm button. Otherwise the
        // first coupon's id overwrites any intent code.
        CouponUtil.queryCouponList { allCoupons ->
            hideLoading()
            if (allCoupons.isNullOrEmpty()) {
                binding.VipGoodsFetchEmptyView.visibility = View.VISIBLE
                binding.VipGoodsFetchContentLayout.visibility = View.GONE
                binding.VipGoodsFetchTvConfirm.visibility = View.GONE
            } else {
                couponId = allCoupons.first().id
            }
        }
    }
}
