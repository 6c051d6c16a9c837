package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 命盘/西派盘的显示项设置
 */
data class PanSettingMingPanSetting(
    var showItemList: ArrayList<PanSettingCommonItemInfo> = arrayListOf()
) : Serializable
