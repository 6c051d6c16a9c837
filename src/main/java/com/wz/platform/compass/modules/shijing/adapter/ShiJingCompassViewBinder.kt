/*
 * Binds each CompassBean row of a multitype list to the lock-item layout, passing the host
 * activity, the item and an unlock flag into the data binding. The flag is read from
 * SettlementManager on every bind. A row click either hands the item to the constructor callback
 * or, when locked, opens a mini program through the home service.
 */
package com.wz.platform.compass.modules.shijing.adapter

import androidx.fragment.app.FragmentActivity
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.databinding.ItemShijingCompassLockBinding
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.service.ServiceManager
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 实景罗盘列表项
 */
class ShiJingCompassViewBinder(
    private val act: FragmentActivity,
    private val callback: (CompassBean) -> Unit
) : RDItemViewBinder<CompassBean, ItemShijingCompassLockBinding>() {

    override fun getLayoutId() = R.layout.item_shijing_compass_lock

    override fun bindData(
        binding: ItemShijingCompassLockBinding?,
        item: CompassBean,
        holder: RViewHolder
    ) {
        // A null binding leaves the row unbound: nothing is set and no click listener is attached.
        if (binding == null) {
            return
        }

        // 是否解锁
        val unlocked = SettlementManager.getInstance().hasRight(
            "wanzong_luopan",
            "luopan_quanyi_chuji",
            "luopan_quanyi_zhongji",
            "luopan_quanyi_gaoji",
            "luopan_quanyi_shiyong"
        )
        binding.activity = act
        binding.item = item
        binding.unlocked = unlocked

        // 添加点击事件
        binding.root.setOnClick {
            // Uses the flag captured at bind time, so a right granted later only takes effect once
            // the row is bound again.
            if (unlocked) {
                this.callback(item)
            } else {
                // When the home service is null the locked click does nothing.
                ServiceManager.getInstance().homeService?.run {
                    openMiniProgram(
                        act,
                        ActionConfig.MINI_PATH,
                        ""
                    )
                }
            }
        }
    }
}
