/*
 * Binds a ZhaiZhuInfoModel row of a multitype list by passing the item and the shared
 * HouseDescViewModel to the generated data binding, which then drives what the layout shows.
 */
package com.wz.platform.compass.modules.house.viewbinder

import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseItemZhaizhuInfoLayoutBinding
import com.wz.platform.compass.modules.house.model.ZhaiZhuInfoModel
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel

import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class HouseInfoViewBinder(
    private var descViewModel: HouseDescViewModel
): RDItemViewBinder<ZhaiZhuInfoModel, HouseItemZhaizhuInfoLayoutBinding>() {
    override fun bindData(
        binding: HouseItemZhaizhuInfoLayoutBinding?,
        item: ZhaiZhuInfoModel,
        holder: RViewHolder
    ) {
        // A null binding is skipped, so nothing is bound for that row.
        binding?.let {
            it.setItem(item)
            it.setViewModel(descViewModel)
        }
    }

    override fun getLayoutResId(): Int = R.layout.house_item_zhaizhu_info_layout
}
