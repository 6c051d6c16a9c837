/*
 * Maps StickyTitleListBean items to the shared item_home_config_ad_card layout without overriding
 * onBindItem, so each row shows only that layout's contents.
 */
package com.wz.platform.home.ui.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wz.platform.home.R
import com.wz.platform.home.bean.StickyTitleListBean
import oms.mmc.fast.multitype.RItemViewBinder

/**
 * 单块 吸顶标题 卡片（条目不带数据，只占一行）
 */
class StickyTitleBinder(activity: FragmentActivity, recyclerView: RecyclerView) : RItemViewBinder<StickyTitleListBean>() {

    override fun getLayoutId() = R.layout.item_home_config_ad_card
}
