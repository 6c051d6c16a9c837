/*
 * Maps ConfigAdBountyServiceRecommendBean items to the shared item_home_config_ad_card layout
 * without overriding onBindItem, so each row shows only that layout's contents.
 */
package com.wz.platform.home.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdBountyServiceRecommendBean
import oms.mmc.fast.multitype.RItemViewBinder

/**
 * 单块 悬赏-服务推荐列表 卡片（条目不带数据，只占一行）
 */
class ConfigAdBountyServiceRecommendCardBinder(activity: FragmentActivity) : RItemViewBinder<ConfigAdBountyServiceRecommendBean>() {

    override fun getLayoutId() = R.layout.item_home_config_ad_card
}
