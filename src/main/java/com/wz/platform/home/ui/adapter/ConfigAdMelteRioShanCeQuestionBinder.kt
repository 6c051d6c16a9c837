/*
 * Binds the quick-test question card. Each bind writes the item's refreshFlag into a text view and
 * makes the refresh button call the onRefresh function supplied by the owner.
 */
package com.wz.platform.home.ui.adapter

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdMelteRioShanCeQuestionListBean
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 单块 听知-闪测问题 卡片：显示第几次换一换，点击换一换回调 onRefresh
 */
class ConfigAdMelteRioShanCeQuestionBinder(
    activity: FragmentActivity,
    private val onRefresh: () -> Unit
) : RItemViewBinder<ConfigAdMelteRioShanCeQuestionListBean>() {

    override fun getLayoutId() = R.layout.item_home_config_ad_melterio_shance

    override fun onBindItem(holder: RViewHolder, item: ConfigAdMelteRioShanCeQuestionListBean) {
        // refreshFlag is shown through toString, so a value of 3 appears as "3".
        holder.itemView.findViewById<TextView>(R.id.vRefreshFlagTv).text = item.refreshFlag.toString()
        // onRefresh receives nothing about the bound item, so the owner must already know which
        // card the tap refers to.
        holder.itemView.findViewById<TextView>(R.id.vRefreshTv).onClick {
            onRefresh()
        }
    }
}
