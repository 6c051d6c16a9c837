package com.wz.platform.compass.modules.smart.entity

import android.graphics.Bitmap
import android.graphics.Color

/**
 * 数据罗盘（DataCompassView）的整盘数据：levelList 由内向外，中央可放图片或文字，指针图画在中央。
 */
class CompassDataModel(
    val levelList: List<CompassSingleLevelData>,
    val centerStr: String? = null,
    val centerTextSize: Float = 36f,
    val centerTextColor: Int = Color.BLACK,
    val centerBitmap: Bitmap? = null,
    val pointBmp: Bitmap? = null,
    val pointStartAngel: Float = 0f
)
