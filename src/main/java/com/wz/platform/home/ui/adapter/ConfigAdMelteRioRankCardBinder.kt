/*
 * Maps ConfigAdMelteRioRankListItemBean items to the shared item_home_config_ad_card layout
 * without overriding onBindItem, so each row shows only that layout's contents.
 */
package com.wz.platform.home.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdMelteRioRankListItemBean
import oms.mmc.fast.multitype.RItemViewBinder

/**
 * 单块 听知-排行榜 卡片（条目不带数据，只占一行）
 */
class ConfigAdMelteRioRankCardBinder(activity: FragmentActivity) : RItemViewBinder<ConfigAdMelteRioRankListItemBean>() {

    override fun getLayoutId() = R.layout.item_home_config_ad_card
}
