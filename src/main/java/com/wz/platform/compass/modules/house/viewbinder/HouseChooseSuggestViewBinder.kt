/*
 * Binds a ZhuZhaiChooseSuggestModel item: it passes the item, the shared HouseDescViewModel and
 * the hosting Activity to the data-binding layout, reads the lock flag and tip from the view
 * model, and sends taps on the blur overlay and both lock buttons to unlock.
 */
package com.wz.platform.compass.modules.house.viewbinder

import android.app.Activity

import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseItemZhuzhaiJianyiLayoutBinding
import com.wz.platform.compass.modules.house.model.ZhuZhaiChooseSuggestModel
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel

import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 宅选建议
 */
class HouseChooseSuggestViewBinder(private val mViewModel: HouseDescViewModel) :
    RDItemViewBinder<ZhuZhaiChooseSuggestModel, HouseItemZhuzhaiJianyiLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.house_item_zhuzhai_jianyi_layout
    }

    override fun onBindViewHolder(
        mViewDataBinding: HouseItemZhuzhaiJianyiLayoutBinding?,
        data: ZhuZhaiChooseSuggestModel,
        viewHolder: RViewHolder
    ) {
        mViewDataBinding?.run {
            /**
             * 宅选建议
             */
            setItem(data)

            setViewModel(mViewModel)

            //////////////////  其他 ////////////////////////
            setActivity(mViewModel.getContext() as? Activity)
            setLocked(mViewModel.getChooseSuggestLocked())
            setLockTip(mViewModel.getChooseSuggestLockTip())

            // The binder holds no lock state; the locked flag is re-read from the view model on
            // every bind.
            vZhaiZhuJianYiBlur.onClick {
                mViewModel.unlock()
            }
            lockLayoutFirst.jiaJvLockBtn.onClick {
                mViewModel.unlock()
            }
            lockLayoutSecond.jiaJvLockBtn.onClick {
                mViewModel.unlock()
            }
        }
    }
}
