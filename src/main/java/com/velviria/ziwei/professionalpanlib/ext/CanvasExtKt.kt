/*
 * Helpers that draw text down the canvas one character per row, taking y as the top of the glyph
 * rather than its baseline. The three public vertical variants pass their arguments to
 * drawVerticalTextCore. It places each character through drawTextAtBaseline, then moves down by a
 * step height plus the spacing. measureTextSize returns the widest and tallest single character.
 */
package com.velviria.ziwei.professionalpanlib.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

/**
 * Canvas绘制相关扩展函数
 */

// 以文字顶部为基准绘制文字，y 为文字顶部位置
fun Canvas.drawTextAtBaseline(text: String, x: Float, y: Float, paint: Paint) {
    val originalY = y
    // Ascent is negative, so subtracting it moves the baseline down; with y=100 and ascent=-30 the
    // baseline lands at 130 and the glyph top sits near 100.
    val adjustedY = originalY - paint.fontMetrics.ascent
    drawText(text, x, adjustedY, paint)
}

// 绘制竖排文本
fun Canvas.drawVerticalText(text: String, x: Float, y: Float, paint: Paint) {
    // Height 0 and zero spacing make each character advance by its own measured bounds height,
    // with no gap.
    drawVerticalTextCore(text, x, y, 0, paint, 0f)
}

/**
 * ritchWidth is passed as the fixed step height for every character.
 */
fun Canvas.drawVerticalTextWithHeight(text: String, x: Float, y: Float, ritchWidth: Int, paint: Paint, lineSpace:Int) {
    drawVerticalTextCore(text, x, y, ritchWidth, paint, lineSpace.toFloat())
}

// 绘制竖排文本，单独控制间距
fun Canvas.drawVerticalTextWithSpacing(text: String, x: Float, y: Float, paint: Paint, lineSpace: Float) {
    drawVerticalTextCore(text, x, y, 0, paint, lineSpace)
}

// 逐字测量，返回单个字符的最大宽度和最大高度
fun String.measureTextSize(paint: Paint): Pair<Int, Int>{
    val rect = Rect()
    // The appended 戌 is always measured, so an empty receiver still returns that character's size
    // instead of (0, 0).
    val sampleText = "${this}戌"
    var maxHeight = 0
    var maxWidth = 0
    sampleText.forEach { char ->
        paint.getTextBounds(char.toString(), 0, 1, rect)
        maxWidth = maxOf(maxWidth, rect.width())
        maxHeight = maxOf(maxHeight, rect.height())
    }
    return maxWidth to maxHeight
}

fun Paint.measureTextBounds(text: String, bounds: Rect){
    this.getTextBounds(text, 0, text.length, bounds)
}

// height 为 0 时按每个字符的实际高度排列
fun Canvas.drawVerticalTextCore(text: String, x: Float, y: Float, height: Int, paint: Paint, lineSpace:Float) {
    var currentY = y
    val len = text.length
    // Empty text draws nothing.
    if(len > 0) {
        val bounds = Rect()
        repeat(len) { index ->
            val char = text[index]
            // With height=40 and lineSpace=5, character tops fall at y, y+45 and y+90; height 0
            // measures each character instead.
            val rectHeight: Int = if(height == 0) {
                 paint.getTextBounds(char.toString(), 0, 1, bounds)
                 bounds.height()
            }else {
                height
            }
            drawTextAtBaseline(char.toString(), x, currentY, paint)
            currentY += rectHeight + lineSpace
        }
    }
}
