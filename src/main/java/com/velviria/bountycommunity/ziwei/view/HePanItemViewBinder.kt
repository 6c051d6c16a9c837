/*
 * Builds one compatibility row that shows two palace columns side by side. The row's background is
 * picked from the first column's palace position. Each column is a nested RecyclerView that gets a
 * fresh RAdapter on every bind, using HePanMingGongViewBinder for its PartTopsBean entries. Both
 * columns share the same cleanup-then-add decoration step, so a recycled row never collects extra
 * spacing.
 */
package com.velviria.bountycommunity.ziwei.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.databinding.ViewZiweiHepanItemLayoutBinding
import com.velviria.bountycommunity.ziwei.bean.MingGongHePanDataBean
import com.velviria.bountycommunity.ziwei.bean.ZiWeiMingPanDetailBean
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RVItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class HePanItemViewBinder : RVItemViewBinder<MingGongHePanDataBean, ViewZiweiHepanItemLayoutBinding>() {

    /**
     * Removes every decoration before adding the given one, so a view bound N times still has
     * exactly one; without this, three binds would stack three 15dp gaps. Removal runs from the
     * last index down so the indices still to be removed stay valid as the list shrinks.
     */
    private fun resetItemDecorations(view: RecyclerView, itemDecoration: ItemDecoration) {
        if (view.itemDecorationCount != 0) {
            for (i in view.itemDecorationCount - 1 downTo 0) {
                view.removeItemDecorationAt(i)
            }
        }
        view.addItemDecoration(itemDecoration)
    }


    override fun createBinding(context: Context, parent: ViewGroup): ViewZiweiHepanItemLayoutBinding {
        return ViewZiweiHepanItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindData(binding: ViewZiweiHepanItemLayoutBinding?, item: MingGongHePanDataBean, holder: RViewHolder) {
        // Nothing is bound unless both sides are present, so a row missing either bean keeps
        // whatever its recycled view last showed.
        if (item.mingGongDataBeanA == null || item.mingGongDataBeanB == null) {
            return
        }
        if (binding == null) {
            return
        }
        // Only positions 0 and 2 set a background; any other value leaves the drawable the view
        // already had.
        val gongPosition: Int = item.mingGongDataBeanA.gong_position
        if (gongPosition == 0) {
            binding.mingGongBg.setBackgroundResource(R.drawable.community_ziwei_minggong_img)
        } else if (gongPosition == 2) {
            binding.mingGongBg.setBackgroundResource(R.drawable.community_ziwei_matrimonygong_img)
        }
        // A new adapter is made on each bind, so the nested list never keeps data from the item
        // this holder showed before.
        val adapterA = RAdapter()
        adapterA.register(
            ZiWeiMingPanDetailBean.PartTopsBean::class.java,
            HePanMingGongViewBinder()
        )
        binding.vMingGongRv1.adapter = adapterA
        resetItemDecorations(
            binding.vMingGongRv1,
            ItemDecoration(0, 0, 0, 0, "linear_vertical_type", 15.dpToPxInt())
        )

        adapterA.setData(item.mingGongDataBeanA.part_tops)


        // Same setup as the first column, but fed from the second bean's part_tops.
        val adapterB = RAdapter()
        adapterB.register(
            ZiWeiMingPanDetailBean.PartTopsBean::class.java,
            HePanMingGongViewBinder()
        )
        binding.vMingGongRv2.adapter = adapterB
        resetItemDecorations(
            binding.vMingGongRv2,
            ItemDecoration(0, 0, 0, 0, "linear_vertical_type", 15.dpToPxInt())
        )

        adapterB.setData(item.mingGongDataBeanB.part_tops)
    }

}
