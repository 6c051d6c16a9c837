/*
 * Binds a GaiShanFangFaDesc item by passing it to the data-binding layout; it takes no view model,
 * has no lock state and sets no click listeners.
 */
package com.wz.platform.compass.modules.house.viewbinder

import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseItemZhuzhaiGaishanFangfaDescLayoutBinding
import com.wz.platform.compass.modules.house.model.GaiShanFangFaDesc

import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 改善方法的描述
 */
class HouseGaiShanFangFaDescViewBinder :
    RDItemViewBinder<GaiShanFangFaDesc, HouseItemZhuzhaiGaishanFangfaDescLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.house_item_zhuzhai_gaishan_fangfa_desc_layout
    }

    override fun onBindViewHolder(
        mViewDataBinding: HouseItemZhuzhaiGaishanFangfaDescLayoutBinding?,
        data: GaiShanFangFaDesc,
        viewHolder: RViewHolder
    ) {
        // A null binding makes ?.run skip setItem, so nothing is bound.
        mViewDataBinding?.run {

            /**
             * 改善方法描述
             */
            setItem(data)
        }
    }
}
