/*
 * Maps ConfigAdQiFuTaiCardBean items to the shared item_home_config_ad_card layout with no
 * onBindItem override, so item fields never reach the row.
 */
package com.wz.platform.home.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdQiFuTaiCardBean
import oms.mmc.fast.multitype.RItemViewBinder

/**
 * 单块 功能-祈福台 卡片（条目不带数据，只占一行）
 */
class ConfigAdQiFuTaiCardBinder(activity: FragmentActivity) : RItemViewBinder<ConfigAdQiFuTaiCardBean>() {

    override fun getLayoutId() = R.layout.item_home_config_ad_card
}
