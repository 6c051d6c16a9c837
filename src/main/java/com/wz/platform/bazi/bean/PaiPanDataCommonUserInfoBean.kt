/*
 * Lunar and solar date text, both empty by default.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDataCommonUserInfoBean(
    var lunarText: String = "",
    var solarText: String = ""
) : Serializable
