/*
 * Sets its layout and a transparent window background in onCreate and closes from its single
 * button.
 */
package com.wz.platform.compass.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.wz.platform.compass.R

/**
 * 实景罗盘教程：说明使用步骤，点“知道了”关闭。
 */
class ShiJingGuideDialog(activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_shijing_guide)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<View>(R.id.vShiJingGuideClose).setOnClickListener { dismiss() }
    }
}
