package com.wz.platform.home.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.home.R

/**
 * 权益兑换结果弹窗：成功或失败的提示，点击按钮关闭并回调
 */
@SuppressLint("ViewConstructor")
class VipGoodsFetchResultDialog(
    context: Context,
    private val success: Boolean,
    private val closeCallback: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_goods_fetch_result
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.vVipGoodsResultText).setText(
            if (success) R.string.goods_fetch_result_success else R.string.goods_fetch_result_fail
        )
        findViewById<TextView>(R.id.vVipGoodsResultOk).setOnClickListener {
            dismiss()
            closeCallback.invoke()
        }
    }
}
