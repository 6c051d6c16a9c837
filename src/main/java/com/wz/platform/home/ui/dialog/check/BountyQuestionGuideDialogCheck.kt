package com.wz.platform.home.ui.dialog.check

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.base.ext.isSameDayMillis
import com.wz.platform.base.util.MiniProgramJumpUtil
import com.wz.platform.home.R
import com.wz.platform.home.util.HomeStorage
import oms.mmc.fastdialog.check.AbstractDialogCheck

/**
 * 服务页提问引导：每天最多一次，有可用优惠券时提示用券提问，去提问打开提问页
 */
class BountyQuestionGuideDialogCheck(activity: FragmentActivity?, private val couponAvailable: Boolean) :
    AbstractDialogCheck(activity) {

    override fun createPopupView(activity: FragmentActivity): BasePopupView? {
        val storage = HomeStorage.instance
        if (isSameDayMillis(storage.lastShowBountyGuideDialogTime, System.currentTimeMillis())) {
            return null
        }
        storage.lastShowBountyGuideDialogTime = System.currentTimeMillis()
        return XPopup.Builder(activity).asCustom(GuidePopup(activity, couponAvailable))
    }

    private class GuidePopup(private val activity: FragmentActivity, private val couponAvailable: Boolean) :
        CenterPopupView(activity) {

        override fun getImplLayoutId(): Int = R.layout.home_dialog_bounty_question_guide

        override fun onCreate() {
            super.onCreate()
            findViewById<TextView>(R.id.vBountyGuide_Content_Tv).setText(
                if (couponAvailable) R.string.home_bounty_guide_coupon_tip else R.string.home_bounty_guide_tip
            )
            findViewById<View>(R.id.vBountyGuide_Ask_Tv).setOnClickListener {
                dismiss()
                MiniProgramJumpUtil.jumpToAsk(activity)
            }
            findViewById<View>(R.id.vBountyGuide_Close_Tv).setOnClickListener { dismiss() }
        }
    }
}
