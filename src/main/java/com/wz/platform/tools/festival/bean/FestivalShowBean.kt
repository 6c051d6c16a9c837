package com.wz.platform.tools.festival.bean

import com.wz.platform.common.bean.AlmanacData

/**
 * 节日列表的一行：当天的黄历数据与要显示的名称
 */
data class FestivalShowBean(
    val almanacData: AlmanacData,
    val name: String
)
