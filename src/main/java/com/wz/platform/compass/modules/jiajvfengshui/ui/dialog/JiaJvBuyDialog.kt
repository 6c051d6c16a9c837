/*
 * Plain dialog that sets the purchase layout and wires two buttons. The buy button dismisses first
 * and then runs onBuy; the close button only dismisses.
 */
package com.wz.platform.compass.modules.jiajvfengshui.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.wz.platform.compass.R

/**
 * 家居风水解锁弹窗：说明与购买按钮，点购买关闭弹窗并回调。
 */
class JiaJvBuyDialog(context: Context, private val onBuy: () -> Unit) : Dialog(context) {

    init {
        setContentView(R.layout.jiajv_dialog_buy)
        findViewById<View>(R.id.jiajvBuyButton).setOnClickListener {
            dismiss()
            onBuy()
        }
        findViewById<View>(R.id.jiajvBuyClose).setOnClickListener { dismiss() }
    }
}
