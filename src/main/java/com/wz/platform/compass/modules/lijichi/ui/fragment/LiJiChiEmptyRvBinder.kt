/*
 * Binds LiJiChiRvBean items to the empty ad block layout from the oms.mmc.bcpage resources;
 * onBindViewHolder sets nothing, so each item only shows that layout.
 */
package com.wz.platform.compass.modules.lijichi.ui.fragment

import oms.mmc.bcpage.R
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.luck_lijichi.lijichi.model.bean.LiJiChiRvBean

class LiJiChiEmptyRvBinder : RItemViewBinder<LiJiChiRvBean>() {

    override fun onBindViewHolder(
        holder: RViewHolder,
        item: LiJiChiRvBean
    ) {
    }

    override fun getLayoutId() = R.layout.item_ad_empty_block
}
