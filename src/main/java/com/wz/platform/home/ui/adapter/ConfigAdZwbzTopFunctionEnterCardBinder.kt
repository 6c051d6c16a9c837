/*
 * Maps ConfigAdZiWeiBaZiTopFunctionEnterCardBean items to the shared item_home_config_ad_card
 * layout without overriding onBindItem, so each row shows only what that layout contains.
 */
package com.wz.platform.home.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdZiWeiBaZiTopFunctionEnterCardBean
import oms.mmc.fast.multitype.RItemViewBinder

/**
 * 单块 紫微斗数-八字排盘-功能 卡片（条目不带数据，只占一行）
 */
class ConfigAdZwbzTopFunctionEnterCardBinder(activity: FragmentActivity) : RItemViewBinder<ConfigAdZiWeiBaZiTopFunctionEnterCardBean>() {

    override fun getLayoutId() = R.layout.item_home_config_ad_card
}
