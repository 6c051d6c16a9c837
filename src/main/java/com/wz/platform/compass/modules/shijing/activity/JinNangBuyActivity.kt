/*
 * Purchase page for the jin nang. It shows a guide image whose URL comes from the online config
 * key "shijing_jinnang_guide_img", with a built-in default. Its button starts a "luopan_tip"
 * settlement through SettlementManager. When the pay callback fires, the page's intent extras are
 * passed to CompassIntentHelper and the page finishes.
 */
package com.wz.platform.compass.modules.shijing.activity

import android.os.Bundle

import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.base.pay.IPayCallback
import com.wz.platform.compass.databinding.ActivityJinnangBuyBinding
import com.wz.platform.compass.util.CompassIntentHelper
import com.wz.platform.pay.user.SettlementManager

import mmc.image.MMCImageLoader

import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.tools.OnlineData

class JinNangBuyActivity : BaseFastActivity<ActivityJinnangBuyBinding>() {

    override fun createBinding(): ActivityJinnangBuyBinding {
        return ActivityJinnangBuyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val defaultImgJinNangGuide = "https://img.example/image/5befce9170bb98-669x669.png"
        // Falls back to the default URL when the online config has no value for the key.
        val imgJinNangGuide = OnlineData.getInstance().getLegacyParam(getActivity(), "shijing_jinnang_guide_img", defaultImgJinNangGuide)
        
        MMCImageLoader.getInstance().loadUrlImage(getActivity(), imgJinNangGuide, viewBinding.jinNangImage, 0)

        viewBinding.vGoToBuyJinNangBtn.onClick {
            requestPurchase()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the window already exists when the status bar is styled.
        StatusBarUtil.setupStatusBar(this)
    }

    /**
     * 拉起购买流程 — 复用 SettlementManager
     */
    private fun requestPurchase() {
        // Passes this activity as the host and an anonymous callback. The result is routed back
        // through onPaySuccess.
        SettlementManager.getInstance().requestSettlement(this, "luopan_tip", object : IPayCallback {
            override fun onPayResult(orderModel: PayOrderModel?, type: String?) {
                // 支付成功后，关闭购买页
                this@JinNangBuyActivity.onPaySuccess()
            }
        })
    }

    /**
     * 支付成功后调用
     *
     * 将当前页面的参数交给 CompassIntentHelper 处理，并关闭购买页
     */
    private fun onPaySuccess() {
        val extras = intent.extras
        // Without extras, nothing is forwarded and the page simply closes.
        if (extras != null) {
            CompassIntentHelper.handleExtras(this, extras, true)
        }
        finish()
    }
}
