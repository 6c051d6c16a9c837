package com.wz.platform.compass.modules.smart.entity

/**
 * 罗盘读盘的一行：盘名，朝向（向）与坐向（坐）上的读数，以及是否显示解锁按钮。
 */
data class SmartCompassInfoBean(
    var title: String,
    var itemPos: String,
    var itemLoc: String,
    var showUnlockBtn: Boolean
)
