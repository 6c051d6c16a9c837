package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 盘面设置中的一项：index 为顺序，flag 为 PaiPanLineInfoEnum 的标识；isTemp 为 false 的项不是盘中的行
 */
data class PanSettingCommonItemInfo(
    var index: Int,
    var flag: String,
    var isShow: Boolean = true,
    var isTemp: Boolean = true
) : Serializable {
    val isInPan: Boolean
        get() = isTemp
}
