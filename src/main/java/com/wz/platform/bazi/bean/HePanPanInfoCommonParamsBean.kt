package com.wz.platform.bazi.bean

/**
 * 合盘对照表的一行：参数名和双方的值
 */
data class HePanPanInfoCommonParamsBean(
    val title: String,
    val value: HePanPanInfoBean.ValueBean?
)
