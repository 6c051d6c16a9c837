/*
 * Maps ConfigAdCaiYunMiJiCardBean items to the shared item_home_config_ad_card layout with no
 * onBindItem override, so item fields never reach the row.
 */
package com.wz.platform.home.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdCaiYunMiJiCardBean
import oms.mmc.fast.multitype.RItemViewBinder

/**
 * 单块 运势-财运秘籍 卡片（条目不带数据，只占一行）
 */
class ConfigAdCaiYunMiJiCardBinder(activity: FragmentActivity) : RItemViewBinder<ConfigAdCaiYunMiJiCardBean>() {

    override fun getLayoutId() = R.layout.item_home_config_ad_card
}
