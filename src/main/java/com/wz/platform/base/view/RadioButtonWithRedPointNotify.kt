/*
 * Draws the button normally, then draws a red dot of radius 4dp near the top-right of the top icon
 * or of the view while setRedPointShowStatus has it on; redraws happen only when that flag
 * changes.
 */
package com.wz.platform.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * 可在右上角显示小红点的 RadioButton（底部导航的页签）。
 */
class RadioButtonWithRedPointNotify @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    private var showRedPoint = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    private val radius = 4f * resources.displayMetrics.density

    fun setRedPointShowStatus(show: Boolean) {
        if (showRedPoint != show) {
            showRedPoint = show
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showRedPoint) {
            val top = compoundDrawables[1]
            // With a top drawable, x is (width + iconWidth)/2, the icon's right edge when it is
            // centred: width 120 and icon 48 give 84. Without one, the dot sits two radii in from
            // the right edge.
            val cx = if (top != null) (width + top.intrinsicWidth) / 2f else width - radius * 2
            val cy = paddingTop + radius * 2
            canvas.drawCircle(cx, cy, radius, paint)
        }
    }
}
