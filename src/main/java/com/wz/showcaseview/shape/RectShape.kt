/*
 * Computes a padded and shifted highlight rectangle and adds it to the showcase path as a rounded
 * rectangle.
 */
package com.wz.showcaseview.shape

import android.graphics.Path
import android.graphics.RectF

/**
 * 圆角矩形高亮：高亮 View 的范围向外扩 padding，再平移 offsetX / offsetY（px）。
 */
open class RectShape(
    private val padding: Float,
    private val offsetX: Float,
    private val offsetY: Float,
    private val radiusX: Float,
    private val radiusY: Float
) {

    /**
     * 高亮 View 的范围 [target]（引导层坐标）对应的高亮范围
     */
    open fun bounds(target: RectF): RectF {
        // Example: target 100,100,200,150 with padding 10, offsetX 5 and offsetY 0 gives
        // 95,90,215,160.
        return RectF(
            target.left - padding + offsetX,
            target.top - padding + offsetY,
            target.right + padding + offsetX,
            target.bottom + padding + offsetY
        )
    }

    /**
     * 把高亮范围加入 [path]
     */
    fun addTo(path: Path, target: RectF) {
        // Goes through the open bounds, so subclasses such as HeightLightRectShape change the
        // drawn hole too.
        path.addRoundRect(bounds(target), radiusX, radiusY, Path.Direction.CCW)
    }
}
