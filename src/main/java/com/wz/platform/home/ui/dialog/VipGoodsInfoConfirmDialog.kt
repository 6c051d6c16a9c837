package com.wz.platform.home.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.home.R
import mmc.image.MMCImageLoader

/**
 * 权益兑换信息确认弹窗：展示商品与收货信息，确认后回调提交
 */
@SuppressLint("ViewConstructor")
class VipGoodsInfoConfirmDialog(
    context: Context,
    private val coverUrl: String,
    private val goodsTitle: String,
    private val name: String,
    private val phone: String,
    private val region: String,
    private val detailAddress: String,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_goods_info_confirm
    }

    override fun initPopupContent() {
        super.initPopupContent()
        MMCImageLoader.getInstance().loadImage(context, coverUrl, findViewById<ImageView>(R.id.vVipGoodsConfirmCover), com.wz.platform.base.R.drawable.base_common_place_holder)
        findViewById<TextView>(R.id.vVipGoodsConfirmTitle).text = goodsTitle
        findViewById<TextView>(R.id.vVipGoodsConfirmName).text = name
        findViewById<TextView>(R.id.vVipGoodsConfirmPhone).text = phone
        findViewById<TextView>(R.id.vVipGoodsConfirmAddress).text = region + detailAddress
        findViewById<TextView>(R.id.vVipGoodsConfirmCancel).setOnClickListener { dismiss() }
        // The dialog closes before the submit callback runs.
        findViewById<TextView>(R.id.vVipGoodsConfirmOk).setOnClickListener {
            dismiss()
            confirmCallback.invoke()
        }
    }
}
