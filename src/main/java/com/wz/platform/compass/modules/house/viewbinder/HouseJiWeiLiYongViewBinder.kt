/*
 * Binds a JiWeiLiYong row whose content can be locked. Besides the item and the shared
 * HouseDescViewModel, it passes the view model's context, unlock state and display state into the
 * binding. Taps on the blur overlay and on the lock button both go to the view model's
 * onLockClick.
 */
package com.wz.platform.compass.modules.house.viewbinder

import android.app.Activity

import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseItemZhuzhaiJiweiLiyongLayoutBinding
import com.wz.platform.compass.modules.house.model.JiWeiLiYong
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel

import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class HouseJiWeiLiYongViewBinder(
    private var descViewModel: HouseDescViewModel
): RDItemViewBinder<JiWeiLiYong, HouseItemZhuzhaiJiweiLiyongLayoutBinding>() {
    override fun bindData(
        binding: HouseItemZhuzhaiJiweiLiyongLayoutBinding?,
        item: JiWeiLiYong,
        holder: RViewHolder
    ) {
        binding?.let {
            it.setItem(item)
            it.setViewModel(descViewModel)
            // The safe cast yields null when the context is not an Activity, and the binding then
            // receives null as its activity.
            val activity = descViewModel.getContext().let { context ->
                context as? Activity
            }
            it.setActivity(activity)
            it.setUnlockState(descViewModel.getUnlockState())
            it.setDisplayState(descViewModel.getDisplayState())

            it.vZhaiZhuJiWeiLiYongBlur.onClick {v ->
                descViewModel.onLockClick()
            }

            it.lockLayout.jiaJvLockBtn.onClick {v ->
                descViewModel.onLockClick()
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.house_item_zhuzhai_jiwei_liyong_layout
}
