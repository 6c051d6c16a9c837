/*
 * XPopup center popup whose layout comes from getImplLayoutId. onCreate wires the pay button to
 * dismiss and then invoke goPayCallback, and the close button to dismiss only.
 */
package com.wz.platform.compass.modules.lubanruler.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.compass.R

/**
 * 鲁班尺套餐引导：开通调付费回调，关闭只关弹窗。
 */
@SuppressLint("ViewConstructor")
class LubanRulerSetMealDialog(
    context: Context,
    private val goPayCallback: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_luban_ruler_set_meal

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.vLubanSetMealPay).setOnClickListener {
            dismiss()
            goPayCallback.invoke()
        }
        findViewById<View>(R.id.vLubanSetMealClose).setOnClickListener { dismiss() }
    }
}
