/*
 * Immutable position of one palace cell in the chart, given by its start and end coordinates.
 */
package com.velviria.ziwei.professionalpanlib.bean

/**
 * 盘中单个宫的位置：宫序号与其在盘中的起止坐标、宽度
 */
data class PanInfoSingleGongViewBean(
    val gongIndex: Int = 0,
    val startXInPan: Float = 0f,
    val startYInPan: Float = 0f,
    val endXInPan: Float = 0f,
    val endYInPan: Float = 0f
) {
    /**
     * Computed on each read from the end and start x, so 120 to 300 gives 180; because it is not a
     * constructor value, copy and equals ignore it.
     */
    val widthInPan: Float
        get() = endXInPan - startXInPan
}
