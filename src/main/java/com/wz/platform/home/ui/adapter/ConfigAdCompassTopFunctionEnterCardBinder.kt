/*
 * Maps ConfigAdCompassTopFunctionEnterCardBean items to the shared item_home_config_ad_card layout
 * without overriding onBindItem, so each row shows only what that layout contains.
 */
package com.wz.platform.home.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdCompassTopFunctionEnterCardBean
import oms.mmc.fast.multitype.RItemViewBinder

/**
 * 单块 玄学罗盘-功能 卡片（条目不带数据，只占一行）
 */
class ConfigAdCompassTopFunctionEnterCardBinder(activity: FragmentActivity) : RItemViewBinder<ConfigAdCompassTopFunctionEnterCardBean>() {

    override fun getLayoutId() = R.layout.item_home_config_ad_card
}
