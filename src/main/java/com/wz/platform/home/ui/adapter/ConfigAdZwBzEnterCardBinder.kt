/*
 * Maps ConfigAdZwBzEnterCardBean items to the shared item_home_config_ad_card layout with no
 * onBindItem override, so item fields never reach the row.
 */
package com.wz.platform.home.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdZwBzEnterCardBean
import oms.mmc.fast.multitype.RItemViewBinder

/**
 * 单块 功能-紫微斗数、八字排盘 卡片（条目不带数据，只占一行）
 */
class ConfigAdZwBzEnterCardBinder(activity: FragmentActivity) : RItemViewBinder<ConfigAdZwBzEnterCardBean>() {

    override fun getLayoutId() = R.layout.item_home_config_ad_card
}
