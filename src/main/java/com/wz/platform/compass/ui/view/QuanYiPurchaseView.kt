/*
 * Renders the purchase block for one entitlement tier. It picks an SKU pair from serviceType, then
 * draws a pay button, an optional trial-subscription button and an agreement link. Tapping pay
 * starts a settlement with paySkuId. A cancel opens a retention dialog that offers the trial SKU,
 * and a success logs a tier-specific event. isFloatBall removes the background and the agreement
 * link, and together with isAlternateType it decides which button drawables and extras appear.
 */
package com.wz.platform.compass.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.ext.debouncedClickable
import com.wz.platform.compass.R
import com.wz.platform.compass.ui.dialog.QuanYiShiYongWanLiuDialog
import com.wz.platform.compass.util.QuanYiServiceType
import com.wz.platform.pay.impl.SimplePayCallback
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.actresult.router.Router
import oms.mmc.fastevent.core.EventHandle
import oms.mmc.tools.OnlineData
import oms.mmc.util.getJsonInt

/**
 * 权益购买视图
 * - 支持常规购买按钮
 * - 支持悬浮球专属UI
 * - 支持数据上报
 */
@Composable
fun QuanYiPurchaseView(
    activity: FragmentActivity,
    serviceType: QuanYiServiceType,
    isFloatBall: Boolean = false
) {
    // isAlternateApp
    val isAlternateType = AppConfigHolder.lazyInstance.isAlternateApp()
    
    // skuId and paySkuId are always assigned together in the same branch. skuId goes to the button
    // view and paySkuId to the settlement request, so the two must stay paired for each tier.
    val skuId: String;
    val paySkuId: String;
    // Any tier other than ADVANCED or MASTER falls into the else branch and gets the lowest tier's
    // pair. The success event below uses the same split.
    when (serviceType) {
        QuanYiServiceType.ADVANCED -> {
            skuId = "103580086"
            paySkuId = "luopan_quanyi_zhongji"
        }
        QuanYiServiceType.MASTER -> {
            skuId = "103580087"
            paySkuId = "luopan_quanyi_gaoji"
        }
        else -> {
            skuId = "103580085"
            paySkuId = "luopan_quanyi_chuji"
        }
    }

    // 背景样式
    var moudle = if (isFloatBall) {
        // In float-ball mode the column uses a bare Modifier, so it has no background of its own.
        Modifier
    } else {
        // 背景颜色
        val color = if (isAlternateType) {
            // This is an ARGB literal with alpha E6. It gives a translucent light backdrop for the
            // alternate app and a translucent dark one otherwise.
            0xE6FFFFFF
        } else {
            0xE6000000
        }
        Modifier.background(Color(color))
    }

    // UI
    Column(
        modifier = moudle,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.dp))

        // 购买按钮
        QuanYiPayButtonView(
            skuId = skuId,
            modifier = Modifier.padding(horizontal = 15.dp),
            lineId = if (isAlternateType) R.drawable.xl_equity_float_pay_btn_bg else R.drawable.fs_equity_pay_btn_bg,
            loopId = if (isAlternateType) R.drawable.xl_equity_float_pay_btn else R.drawable.fs_equity_pay_btn
        ) {
            // Only cancel and success are overridden on this callback. Every other settlement
            // outcome keeps SimplePayCallback's behaviour.
            SettlementManager.getInstance().requestSettlement(activity, paySkuId, object : SimplePayCallback() {
                override fun onPayCancel() {
                    super.onPayCancel()
                    // 挽留弹窗
                    QuanYiShiYongWanLiuDialog(activity) {
                        // Accepting the retention dialog starts a second settlement for the trial
                        // SKU. Its callback overrides nothing, so that purchase logs no event and
                        // opens no further dialog here.
                        SettlementManager.getInstance().requestSettlement(activity, "luopan_quanyi_shiyong", object : SimplePayCallback() {})
                    }.onAddContent()
                }

                override fun onPaySuccess(order: PayOrderModel?, csj: String?) {
                    super.onPaySuccess(order, csj)
                    // 数据上报
                    when (serviceType) {
                        // The event name carries the tier, so purchase successes can be counted
                        // per level.
                        QuanYiServiceType.ADVANCED -> EventHandle.onEvent("V124_advanced_zhongji_success|购买中级权益成功")
                        QuanYiServiceType.MASTER -> EventHandle.onEvent("V124_advanced_gaoji_success|购买高级权益成功")
                        else -> EventHandle.onEvent("V124_advanced_chuji_success|购买初级权益成功")
                    }
                }
            })
        }

        // 体验月会员
        if (isFloatBall && isAlternateType && serviceType == QuanYiServiceType.MASTER) {
            // 开关
            val widgetJson = OnlineData.getInstance().getKey("V126_xl_compass_month_sub_equity_config", "{\"is_on_widget\": 0, \"is_on_dialog\": 0}")
            // When the config key is missing, the default JSON yields 0 and the trial button stays
            // hidden. Only an exact value of 1 shows it, and is_on_dialog is not read here.
            val widgetOn = widgetJson.getJsonInt("is_on_widget", 0) == 1

            if (widgetOn) {

                // 按钮
                XLQuanYiShiYongPayButtonView(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    // The trial purchase uses a plain SimplePayCallback, so neither a cancel nor a
                    // success triggers anything extra.
                    SettlementManager.getInstance().requestSettlement(activity, "luopan_quanyi_shiyong", SimplePayCallback())
                }
            }
        }

        // 协议
        if (!isFloatBall) {
            Spacer(modifier = Modifier.height(10.dp))
            // The agreement link appears only outside float-ball mode and opens its route through
            // Router.
            Text(
                text = "会员服务协议",
                modifier = Modifier.debouncedClickable {
                    Router.navigation("/compass/quanyi_shuoming")
                }.align(Alignment.CenterHorizontally),
                color = Color(0xFFCF7513),
                fontSize = 12.sp,
                textDecoration = TextDecoration.Underline,
            )
            Spacer(modifier = Modifier.height(15.dp))
        }
    }
}
