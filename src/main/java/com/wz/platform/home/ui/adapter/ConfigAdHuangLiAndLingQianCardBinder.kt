/*
 * Maps ConfigAdHuangLiAndLingQianCardBean items to the shared item_home_config_ad_card layout
 * without overriding onBindItem, so each row shows only that layout's contents.
 */
package com.wz.platform.home.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdHuangLiAndLingQianCardBean
import oms.mmc.fast.multitype.RItemViewBinder

/**
 * 单块 运势-黄历和灵签 卡片（条目不带数据，只占一行）
 */
class ConfigAdHuangLiAndLingQianCardBinder(activity: FragmentActivity) : RItemViewBinder<ConfigAdHuangLiAndLingQianCardBean>() {

    override fun getLayoutId() = R.layout.item_home_config_ad_card
}
