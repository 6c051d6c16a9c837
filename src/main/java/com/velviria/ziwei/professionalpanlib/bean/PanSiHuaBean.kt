package com.velviria.ziwei.professionalpanlib.bean

/**
 * 四化：化出四化的星与四化类型（禄、权、科、忌）
 */
data class PanSiHuaBean(
    val huaXing: String = "",
    val siHuaType: String = ""
)
