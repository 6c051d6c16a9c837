/*
 * Maps ConfigAdBountyQuestionListBean items to the shared item_home_config_ad_card layout without
 * overriding onBindItem, so each row shows only what that layout contains.
 */
package com.wz.platform.home.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdBountyQuestionListBean
import oms.mmc.fast.multitype.RItemViewBinder

/**
 * 单块 悬赏-围观大家问题 卡片（条目不带数据，只占一行）
 */
class ConfigAdBountyCommunityQuestionListBinder(activity: FragmentActivity) : RItemViewBinder<ConfigAdBountyQuestionListBean>() {

    override fun getLayoutId() = R.layout.item_home_config_ad_card
}
