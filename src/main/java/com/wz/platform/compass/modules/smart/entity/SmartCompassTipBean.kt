package com.wz.platform.compass.modules.smart.entity

/**
 * 当前角度上显示的提示。
 */
data class SmartCompassTipBean(
    var title: String?,
    var tip: String?,
    var detailTitle: String?,
    var `abstract`: String?,
    var content: String?
)
