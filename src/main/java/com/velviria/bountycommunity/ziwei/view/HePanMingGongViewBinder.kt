/*
 * Turns one PartTopsBean into a row of a nested palace list by inflating its layout and passing
 * the bean to the custom palace view inside it.
 */
package com.velviria.bountycommunity.ziwei.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.bountycommunity.databinding.ViewZiweiHepanMingGongLayoutBinding
import com.velviria.bountycommunity.ziwei.bean.ZiWeiMingPanDetailBean
import oms.mmc.fast.multitype.RVItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class HePanMingGongViewBinder :
    RVItemViewBinder<ZiWeiMingPanDetailBean.PartTopsBean, ViewZiweiHepanMingGongLayoutBinding>() {

    override fun createBinding(
        context: Context,
        parent: ViewGroup
    ): ViewZiweiHepanMingGongLayoutBinding {
        return ViewZiweiHepanMingGongLayoutBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    /**
     * A null binding is skipped. Otherwise the whole bean goes to setMingGongData, which does all
     * of the drawing.
     */
    override fun bindData(binding: ViewZiweiHepanMingGongLayoutBinding?, item: ZiWeiMingPanDetailBean.PartTopsBean, holder: RViewHolder) {
        if (binding == null) return
        binding.mingGongView.setMingGongData(item)
    }
}
