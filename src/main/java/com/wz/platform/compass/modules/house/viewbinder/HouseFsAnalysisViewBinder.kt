/*
 * Binds a ZhuZhaiFengShuiFenXi item by handing the item, the shared HouseDescViewModel, the
 * hosting Activity and the view model's lock flag and tip to the data-binding layout. Unlike the
 * other lockable binders here, it sets no click listeners itself.
 */
package com.wz.platform.compass.modules.house.viewbinder

import android.app.Activity

import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseItemZhuzhaiFsAnalysisLayoutBinding
import com.wz.platform.compass.modules.house.model.ZhuZhaiFengShuiFenXi
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel

import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 风水分析
 */
class HouseFsAnalysisViewBinder(private val mViewModel: HouseDescViewModel) :
    RDItemViewBinder<ZhuZhaiFengShuiFenXi, HouseItemZhuzhaiFsAnalysisLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.house_item_zhuzhai_fs_analysis_layout
    }

    override fun onBindViewHolder(
        mViewDataBinding: HouseItemZhuzhaiFsAnalysisLayoutBinding?,
        data: ZhuZhaiFengShuiFenXi,
        viewHolder: RViewHolder
    ) {
        // The ?.run skips all binding when the binding object is null.
        mViewDataBinding?.run {
            /**
             * 风水分析
             */
            setItem(data)

            setViewModel(mViewModel)

            //////////////////  其他 ////////////////////////
            setActivity(mViewModel.getContext() as? Activity)
            setLocked(mViewModel.getFsAnalysisLocked())
            setLockTip(mViewModel.getFsAnalysisLockTip())
        }
    }
}
