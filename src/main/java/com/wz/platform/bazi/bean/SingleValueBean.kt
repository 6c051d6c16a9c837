package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 盘面中的一个值（干、支、藏干、神煞等），mark 为其十神等说明标记
 */
data class SingleValueBean(
    var value: String = "",
    var mark: String? = null
) : Serializable
