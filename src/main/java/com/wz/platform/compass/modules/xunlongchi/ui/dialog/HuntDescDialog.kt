package com.wz.platform.compass.modules.xunlongchi.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.compass.R
import oms.mmc.util.OnNoDoubleClickListener

/**
 * 描述: 寻龙尺说明弹窗
 */
class HuntDescDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.home_hunt_desc_dialog

    /**
     * super.initPopupContent() runs first. Then the three views are looked up from rootView, and each gets a
     * listener that ignores rapid repeat taps.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        val adjustment = rootView.findViewById<Button>(R.id.hunt_desc_adjustment)
        val constraint = rootView.findViewById<ConstraintLayout>(R.id.hunt_desc_constraint)
        val btnText = rootView.findViewById<TextView>(R.id.hunt_desc_btn_text)

        // The button, the container and the text all call dismiss(), so a tap on any of them has the
        // same effect.
        adjustment.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })

        constraint.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })

        btnText.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
    }
}
