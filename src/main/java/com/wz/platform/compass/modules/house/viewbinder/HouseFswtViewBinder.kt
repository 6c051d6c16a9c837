/*
 * Binds a FengShuiWenTi item: the item, the shared HouseDescViewModel and that model's lock flag
 * and tip go to the data-binding layout, and taps on the blur overlay or on the lock button both
 * call unlock on the view model.
 */
package com.wz.platform.compass.modules.house.viewbinder

import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseItemZhuzhaiFengshuiWentiLayoutBinding
import com.wz.platform.compass.modules.house.model.FengShuiWenTi
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel

import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 风水问题
 */
class HouseFswtViewBinder(private val mViewModel: HouseDescViewModel) :
    RDItemViewBinder<FengShuiWenTi, HouseItemZhuzhaiFengshuiWentiLayoutBinding>() {
    override fun onBindViewHolder(
        mViewDataBinding: HouseItemZhuzhaiFengshuiWentiLayoutBinding?,
        data: FengShuiWenTi,
        viewHolder: RViewHolder
    ) {
        mViewDataBinding?.run {

            /**
             * 风水问题的数据
             */
            setItem(data)

            // No Activity is set here, unlike the ZhuZhaiChooseSuggestModel and
            // ZhuZhaiFengShuiFenXi binders.
            setViewModel(mViewModel)

            /**
             * 风水问题是否需要解锁显示
             */
            setLocked(mViewModel.getFswtLocked())

            //////////////////  其他 ////////////////////////

            setLockTip(mViewModel.getFswtLockTip())
            vZhaiZhuFswtBlur.onClick {
                //解锁
                mViewModel.unlock()
            }
            lockLayout.jiaJvLockBtn.onClick {
                //解锁
                mViewModel.unlock()
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.house_item_zhuzhai_fengshui_wenti_layout
    }
}
