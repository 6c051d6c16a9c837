package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 一个星宿的说明
 */
data class XingXiuAnalysisSingleItemBean(
    var title: String = "",
    var luck: String = "",
    var content: String = ""
) : Serializable
