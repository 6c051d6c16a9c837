/*
 * Binds a GaiShanFangFa item: the item, the shared HouseDescViewModel and the view model's
 * GaiShanFangFa lock flag and tip go to the data-binding layout, and taps on the blur overlay or
 * on the lock button both call unlock.
 */
package com.wz.platform.compass.modules.house.viewbinder

import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseItemZhuzhaiGaishanFangfaLayoutBinding
import com.wz.platform.compass.modules.house.model.GaiShanFangFa
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel

import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 改善方法
 */
class HouseGaiShanFangFaViewBinder(private val mViewModel: HouseDescViewModel) :
    RDItemViewBinder<GaiShanFangFa, HouseItemZhuzhaiGaishanFangfaLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.house_item_zhuzhai_gaishan_fangfa_layout
    }

    override fun onBindViewHolder(
        mViewDataBinding: HouseItemZhuzhaiGaishanFangfaLayoutBinding?,
        data: GaiShanFangFa,
        viewHolder: RViewHolder
    ) {
        mViewDataBinding?.run {

            /**
             * 改善方法的数据
             */
            setItem(data)

            setViewModel(mViewModel)

            /**
             * 改善方法是否需要解锁显示
             */
            setLocked(mViewModel.getGaiShanFangFaLocked())

            //////////////////  其他 ////////////////////////

            setLockTip(mViewModel.getGaiShanFangFaLockTip())
            // Both targets call the same unlock, so the binder itself never changes the lock flag.
            vZhaiZhuGaiShanFangFaBlur.onClick {
                //解锁
                mViewModel.unlock()
            }
            lockLayout.jiaJvLockBtn.onClick {
                //解锁
                mViewModel.unlock()
            }

        }
    }
}
