/*
 * Fills a rectangle as wide as the measured text, from the line top to its bottom, then draws the
 * text over it.
 */
package oms.mmc.fast.base.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * 给文字加背景色块的 Span：背景按文字宽度和行高绘制，文字颜色不变
 */
class BackgroundImageSpan(private val background: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            // Filling fm with the paint's own metrics keeps the normal line height.
            paint.getFontMetricsInt(fm)
        }
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // Without restoring the color below, the text would be drawn in the background color and
        // vanish into the rectangle.
        val textColor = paint.color
        paint.color = background
        canvas.drawRect(RectF(x, top.toFloat(), x + paint.measureText(text, start, end), bottom.toFloat()), paint)
        paint.color = textColor
        if (text != null) {
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
        }
    }
}
