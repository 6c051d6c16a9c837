package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 干支关系图示：relation 为关系名，zhuIndexList 为所涉柱的位置，ganZhi 为对应干支
 */
data class PaiPanDataTuShiInfoBean(
    var relation: String = "",
    var zhuIndexList: List<Int> = emptyList(),
    var ganZhi: List<String> = emptyList()
) : Serializable
