/*
 * Shows the score from a successful add and an optional tip. The again button closes the dialog
 * and then runs the callback set through setClickYingCaiShenCallback, while the close button only
 * dismisses.
 */
package com.wz.platform.tools.caishen.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.wz.platform.tools.R
import com.wz.platform.tools.caishen.bean.CaiShenRecordBean
import oms.mmc.fast.base.ext.getFormattedString

/**
 * 引财神成功：显示新的财运值与提示，可再引一次。
 */
class CaiShenAddCaiYunSuccessDialog(
    activity: Activity,
    private val bean: CaiShenRecordBean,
    private val tip: String
) : Dialog(activity) {

    /**
     * This stays null until it is set, and while it is null the again button only dismisses.
     */
    private var yingCaiShenCallback: (() -> Unit)? = null

    fun setClickYingCaiShenCallback(callback: () -> Unit) {
        this.yingCaiShenCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.caishen_dialog_add_caiyun_success)
        findViewById<TextView>(R.id.caishen_success_value).text = getFormattedString(R.string.caishen_value, bean.score)
        findViewById<TextView>(R.id.caishen_success_tip).apply {
            text = tip
            // An empty tip hides the line instead of leaving a blank gap.
            visibility = if (tip.isEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<View>(R.id.caishen_success_again).setOnClickListener {
            // The dialog is dismissed first, so a new dialog opened by the callback is not stacked
            // on this one.
            dismiss()
            yingCaiShenCallback?.invoke()
        }
        findViewById<View>(R.id.caishen_success_close).setOnClickListener { dismiss() }
    }
}
