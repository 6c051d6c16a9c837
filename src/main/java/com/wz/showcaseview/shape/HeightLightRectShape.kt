/*
 * A rounded highlight of the same size as RectShape's, moved sideways so that its centre lands on
 * centerX.
 */
package com.wz.showcaseview.shape

import android.graphics.RectF

/**
 * 水平方向以 centerX（引导层坐标，px）为中心的圆角矩形高亮，宽度与其它参数同 [RectShape]。
 */
class HeightLightRectShape(
    padding: Float,
    private val centerX: Float,
    offsetX: Float,
    offsetY: Float,
    radiusX: Float,
    radiusY: Float
) : RectShape(padding, offsetX, offsetY, radiusX, radiusY) {

    override fun bounds(target: RectF): RectF {
        val rect = super.bounds(target)
        // For example, a target centred at 200 with centerX 260 moves the rectangle 60 px right.
        rect.offset(centerX - target.centerX(), 0f)
        return rect
    }
}
