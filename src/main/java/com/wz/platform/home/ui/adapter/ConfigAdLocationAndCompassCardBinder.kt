/*
 * Maps ConfigAdLocationDirectionCardBean items to the shared item_home_config_ad_card layout
 * without overriding onBindItem, so each row shows only that layout's contents.
 */
package com.wz.platform.home.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdLocationDirectionCardBean
import oms.mmc.fast.multitype.RItemViewBinder

/**
 * 单块 定位与指南针 卡片（条目不带数据，只占一行）
 */
class ConfigAdLocationAndCompassCardBinder(activity: FragmentActivity) : RItemViewBinder<ConfigAdLocationDirectionCardBean>() {

    override fun getLayoutId() = R.layout.item_home_config_ad_card
}
