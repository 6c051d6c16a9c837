package com.wz.platform.compass.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 解锁提示层：布局里先隐藏，show 时显示出来。
 */
class UnlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun show() {
        visibility = VISIBLE
    }
}
