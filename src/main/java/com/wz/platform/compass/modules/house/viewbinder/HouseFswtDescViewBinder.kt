/*
 * Binds a FengShuiWenTiDec item by passing it to the data-binding layout; it takes no view model
 * and has no lock or click handling, so the item is shown as given.
 */
package com.wz.platform.compass.modules.house.viewbinder

import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseItemZhuzhaiFengshuiWentiDescLayoutBinding
import com.wz.platform.compass.modules.house.model.FengShuiWenTiDec

import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 风水问题的描述
 */
class HouseFswtDescViewBinder :
    RDItemViewBinder<FengShuiWenTiDec, HouseItemZhuzhaiFengshuiWentiDescLayoutBinding>() {

    override fun onBindViewHolder(
        mViewDataBinding: HouseItemZhuzhaiFengshuiWentiDescLayoutBinding?,
        data: FengShuiWenTiDec,
        viewHolder: RViewHolder
    ) {
        // When the binding is null, ?.run does nothing and the row stays unbound.
        mViewDataBinding?.run {

            /**
             * 风水问题描述
             */
            setItem(data)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.house_item_zhuzhai_fengshui_wenti_desc_layout
    }
}
