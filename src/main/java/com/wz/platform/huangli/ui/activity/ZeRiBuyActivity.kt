/*
 * Purchase screen that moves the user on to the main page once the "huangli_zeri" item counts as
 * settled. At startup, initData goes straight to the main page if isTypeLocked returns true.
 * Otherwise the buy button starts a settlement request, and its callback does the same when
 * payment succeeds.
 */
package com.wz.platform.huangli.ui.activity

import android.view.View
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.base.pay.IPayCallback
import com.wz.platform.base.ui.activity.BaseWzFastActivity
import com.wz.platform.huangli.databinding.ActivityZeriBuyBinding
import com.wz.platform.huangli.util.HuangLiIntentHelper
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.util.StatusBarUtil

/**
 * 择日购买页面
 */
class ZeRiBuyActivity : BaseWzFastActivity<ActivityZeriBuyBinding>() {

    override fun createBinding() =
        ActivityZeriBuyBinding.inflate(layoutInflater)

    override fun initView() {
        StatusBarUtil.initStatusBar(this)
        viewBinding.huangliZeriBuy.onClick { onBuyClick(it) }
    }

    private fun onBuyClick(view: View?) {
        startPayment()
    }

    private fun startPayment() {
        SettlementManager.getInstance()
            .requestSettlement(this, "huangli_zeri", object : IPayCallback {
                // Only a non-null order counts as success, and errMsg is ignored, so a failed or
                // cancelled payment leaves the user on this page.
                override fun onPayResult(payOrderModel: PayOrderModel?, errMsg: String?) {
                    if (payOrderModel != null) {
                        this@ZeRiBuyActivity.onPaySuccess()
                    }
                }
            })
    }

    private fun onPaySuccess() {
        openMainAndFinish()
    }

    override fun initData() {
        super.initData()
        //如果已经付费直接进入
        if (SettlementManager.getInstance().isTypeLocked("huangli_zeri")) {
            openMainAndFinish()
        }
    }

    /**
     * Finishing after opening the main page removes this screen from the back stack, so Back does
     * not return to the purchase page.
     */
    private fun openMainAndFinish() {
        HuangLiIntentHelper.openMain(this)
        finish()
    }
}
