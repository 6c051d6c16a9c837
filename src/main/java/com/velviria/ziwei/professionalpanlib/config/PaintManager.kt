/*
 * Configures caller-owned Paint objects in place for the chart: each apply function turns on
 * anti-aliasing and sets some of text size, color and style, and leaves every other property as it
 * was, so the result depends on what the Paint held before. Sizes go through dpToPxFloat, and
 * colors come either from the shared ColorManager or from fixed hex strings.
 */
package com.velviria.ziwei.professionalpanlib.config

import android.graphics.Color
import android.graphics.Paint
import com.velviria.ziwei.professionalpanlib.ext.dpToPxFloat

/**
 * Paint管理类
 * 统一管理紫微斗数排盘中使用的Paint样式
 */
class PaintManager {
    companion object {
        /**
         * applyStrokePaint reads this, so changing it changes the width of every outline
         * configured through that function.
         */
        fun getStrokeWidth(): Float = dpToPxFloat(1f) // 线条宽度
        fun applyTitlePaint(paint: Paint) {
            paint.apply {
                isAntiAlias = true
                textSize = dpToPxFloat(15f) // 标题文字大小
                color = ColorManager.getInstance().getDarkTextColor()
            }
        }
        fun applyLabelPaint(paint: Paint) {
            paint.apply {
                isAntiAlias = true
                textSize = dpToPxFloat(9f) // 标签文字大小
                color = ColorManager.getInstance().getSteelBlueColor()
            }
        }
        /**
         * Sets no color, so text keeps whatever color the Paint last had; the caller must set one.
         */
        fun applyBodyText(paint: Paint) {
            paint.apply {
                isAntiAlias = true
                textSize = dpToPxFloat(14f) // 正文文字大小
            }
        }
        fun applyCaptionPaint(paint: Paint) {
            paint.apply {
                isAntiAlias = true
                textSize = dpToPxFloat(11f) // 描述文字大小
            }
        }
        fun applyRedTextPaint(paint: Paint) {
            paint.apply {
                isAntiAlias = true
                textSize = dpToPxFloat(13f) // 红色文字大小
                color = ColorManager.getInstance().getRedColor()
            }
        }
        fun applySmallGrayPaint(paint: Paint) {
            paint.apply {
                isAntiAlias = true
                color = Color.parseColor("#666666")
                textSize = dpToPxFloat(9f) // 小字号
            }
        }
        fun applyTinyRedPaint(paint: Paint) {
            paint.apply {
                isAntiAlias = true
                textSize = dpToPxFloat(7f) // 小字号
                color = ColorManager.getInstance().getRedColor()
            }
        }
        fun applyStrokePaint(paint: Paint) {
            paint.apply {
                isAntiAlias = true
                color = Color.parseColor("#666666")
                style = Paint.Style.STROKE
                strokeWidth = getStrokeWidth()
            }
        }
        /**
         * Only switches to FILL; color and any stroke width from earlier setup remain, so set the
         * color after calling this.
         */
        fun applyFillPaint(paint: Paint) {
            paint.apply {
                isAntiAlias = true
                style = Paint.Style.FILL
            }
        }
    }
}
