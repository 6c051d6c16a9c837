package com.wz.platform.home.ui.dialog.check

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.talvavan.pay.model.CouponModel
import com.wz.platform.home.R
import com.wz.platform.home.util.HomeIntentHelper
import oms.mmc.fastdialog.check.AbstractDialogCheck

/**
 * 有未使用的优惠券时提示，去使用打开优惠券列表
 */
class CouponAvailableTipDialogCheck(activity: FragmentActivity?, private val coupons: List<CouponModel>?) :
    AbstractDialogCheck(activity) {

    override fun createPopupView(activity: FragmentActivity): BasePopupView? {
        if (coupons.isNullOrEmpty()) {
            return null
        }
        return XPopup.Builder(activity).asCustom(CouponTipPopup(activity, coupons.size))
    }

    private class CouponTipPopup(private val activity: FragmentActivity, private val count: Int) :
        CenterPopupView(activity) {

        override fun getImplLayoutId(): Int = R.layout.home_dialog_coupon_available_tip

        override fun onCreate() {
            super.onCreate()
            findViewById<TextView>(R.id.vCouponTip_Content_Tv).text =
                context.getString(R.string.home_coupon_available_tip, count)
            findViewById<View>(R.id.vCouponTip_Use_Tv).setOnClickListener {
                dismiss()
                HomeIntentHelper.openCouponList(activity)
            }
            findViewById<View>(R.id.vCouponTip_Close_Tv).setOnClickListener { dismiss() }
        }
    }
}
