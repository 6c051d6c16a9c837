/*
 * Binds one FenXiDec row of a multitype list: the base class inflates the layout named by
 * getLayoutResId, and bindData hands only the item to the data binding, with no view model or
 * click handling.
 */
package com.wz.platform.compass.modules.house.viewbinder

import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseItemZhuzhaiJiweiLiyongDescLayoutBinding
import com.wz.platform.compass.modules.house.model.FenXiDec

import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class HouseJiWeiLiYongDescViewBinder: RDItemViewBinder<FenXiDec, HouseItemZhuzhaiJiweiLiyongDescLayoutBinding>() {
    override fun bindData(
        binding: HouseItemZhuzhaiJiweiLiyongDescLayoutBinding?,
        item: FenXiDec,
        holder: RViewHolder
    ) {
        binding?.setItem(item)
    }

    override fun getLayoutResId(): Int = R.layout.house_item_zhuzhai_jiwei_liyong_desc_layout
}
