/*
 * Binds a HuaJieDec row of a multitype list by passing the item to the generated binding for the
 * layout from getLayoutResId. A null binding leaves the row unbound.
 */
package com.wz.platform.compass.modules.house.viewbinder

import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseItemZhuzhaiFenxiLayoutBinding
import com.wz.platform.compass.modules.house.model.HuaJieDec

import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class HouseXWHJViewBinder: RDItemViewBinder<HuaJieDec, HouseItemZhuzhaiFenxiLayoutBinding>() {
    override fun bindData(
        binding: HouseItemZhuzhaiFenxiLayoutBinding?,
        item: HuaJieDec,
        holder: RViewHolder
    ) {
        binding?.let {
            it.setItem(item)
        }
    }

    override fun getLayoutResId(): Int = R.layout.house_item_zhuzhai_fenxi_layout
}
