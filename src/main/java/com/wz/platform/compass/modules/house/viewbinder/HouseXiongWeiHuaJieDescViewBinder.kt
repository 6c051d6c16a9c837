/*
 * Binds an XiongWeiHuaJieFenXi item to its data-binding layout in a multitype list. It passes the
 * item and the activity given at construction to the binding.
 */
package com.wz.platform.compass.modules.house.viewbinder

import android.app.Activity

import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseItemZhuzhaiXiongweiHuajieLayoutBinding
import com.wz.platform.compass.modules.house.model.XiongWeiHuaJieFenXi

import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class HouseXiongWeiHuaJieDescViewBinder(private val activity: Activity?) : RDItemViewBinder<XiongWeiHuaJieFenXi, HouseItemZhuzhaiXiongweiHuajieLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.house_item_zhuzhai_xiongwei_huajie_layout
    }

    /**
     * When binding is null nothing is bound. The activity may itself be null and is passed to the
     * layout unchanged.
     */
    override fun bindItem(binding: HouseItemZhuzhaiXiongweiHuajieLayoutBinding?, item: XiongWeiHuaJieFenXi, holder: RViewHolder) {
        binding?.setItem(item)
        binding?.setActivity(activity)
    }
}
