/*
 * Shows one stem or branch in large text above its ten-god mark in small text, centered in a
 * vertical column. Passing null to setGanZhi clears both lines.
 */
package com.wz.platform.bazi.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.wz.platform.bazi.bean.SingleValueBean

/**
 * 一个干或支和它的十神（上为干支，下为十神）
 */
class GanZhiInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val valueText = TextView(context).apply { textSize = 18f }

    private val markText = TextView(context).apply { textSize = 10f }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(valueText)
        addView(markText)
    }

    fun setGanZhi(bean: SingleValueBean?) {
        valueText.text = bean?.value
        markText.text = bean?.mark
    }
}
