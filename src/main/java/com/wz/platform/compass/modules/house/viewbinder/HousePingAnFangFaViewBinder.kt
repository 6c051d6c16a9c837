/*
 * Binds a PingAnFangFa row that can be locked. The item and the shared HouseDescViewModel go to
 * the data binding, and taps on either the blur overlay or the lock button call onLockClick.
 */
package com.wz.platform.compass.modules.house.viewbinder

import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseItemZhuzhaiPinganFangfaLayoutBinding
import com.wz.platform.compass.modules.house.model.PingAnFangFa
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel

import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class HousePingAnFangFaViewBinder(
    private val descViewModel: HouseDescViewModel
): RDItemViewBinder<PingAnFangFa, HouseItemZhuzhaiPinganFangfaLayoutBinding>() {
    override fun bindData(
        binding: HouseItemZhuzhaiPinganFangfaLayoutBinding?,
        item: PingAnFangFa,
        holder: RViewHolder
    ) {
        binding?.let {
            it.setItem(item)
            it.setViewModel(descViewModel)

            // The overlay and the lock button share the same handler, so either tap starts the
            // same unlock flow in the view model.
            it.vZhaiZhuQiuPingAnBlur.onClick {v ->
                descViewModel.onLockClick()
            }

            it.lockLayout.jiaJvLockBtn.onClick {v ->
                descViewModel.onLockClick()
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.house_item_zhuzhai_pingan_fangfa_layout
}
