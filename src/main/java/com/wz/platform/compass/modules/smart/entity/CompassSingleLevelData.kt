package com.wz.platform.compass.modules.smart.entity

import android.graphics.Color

/**
 * 数据罗盘（DataCompassView）的一圈。
 * items 只能是文本或 Bitmap，第一项决定这一圈的厚度；isJustCircle 时只画 justCircleWidth 宽的空圈。
 * 第 0 项画在 startAngel 处（0 为正下方，顺时针），之后每项再转 oneItemAngel 度。
 */
class CompassSingleLevelData(
    val items: List<Any> = emptyList(),
    val textSize: Float = 28f,
    val textColor: Int = Color.BLACK,
    val backgroundColor: Int = Color.WHITE,
    val padding: Int = 12,
    val startAngel: Float = 0f,
    val isNeedLine: Boolean = true,
    val lineColor: Int = Color.GRAY,
    val isBold: Boolean = false,
    val isJustCircle: Boolean = false,
    val justCircleWidth: Int = 0
) {
    /** 每项所占角度，一圈平分 */
    val oneItemAngel: Float
        get() = if (items.isEmpty()) 0f else 360f / items.size
}
