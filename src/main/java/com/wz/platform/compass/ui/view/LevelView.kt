package com.wz.platform.compass.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 圆形水平仪：气泡位置取自倾斜向量（横滚角、俯仰角的正弦值，-1..1）。
 */
class LevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#66000000")
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var azimuth = 0f
    private var posX = 0.0
    private var posY = 0.0

    fun updatePosition(azimuth: Float, pos: DoubleArray?) {
        this.azimuth = azimuth
        posX = pos?.getOrNull(0) ?: 0.0
        posY = pos?.getOrNull(1) ?: 0.0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(width, height) / 2f
        if (radius <= 0f) return
        val bubbleRadius = radius / 6f
        canvas.drawCircle(cx, cy, radius - circlePaint.strokeWidth, circlePaint)
        canvas.drawCircle(cx, cy, bubbleRadius * 1.4f, circlePaint)
        // 向量长度超过 1 时限制在外圈内
        var dx = posX
        var dy = -posY
        val length = Math.sqrt(dx * dx + dy * dy)
        if (length > 1.0) {
            dx /= length
            dy /= length
        }
        val range = radius - bubbleRadius
        bubblePaint.color = if (length < 0.02) Color.parseColor("#4CAF50") else Color.parseColor("#E0914A")
        canvas.drawCircle(cx + (dx * range).toFloat(), cy + (dy * range).toFloat(), bubbleRadius, bubblePaint)
    }
}
