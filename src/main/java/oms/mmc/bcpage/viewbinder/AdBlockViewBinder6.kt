/*
 * Shows an ad block's contents in one horizontally scrolling row. Because the layout manager is a
 * horizontal LinearLayoutManager, the base class passes WRAP_CONTENT as the cell width, so each
 * cell sizes itself.
 */
package oms.mmc.bcpage.viewbinder

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * 横向滑动布局，每项按图片宽度排开
 */
open class AdBlockViewBinder6(activity: FragmentActivity, config: BCPageConfig) : BaseAdBlockViewBinder(activity, config) {
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
    }

    override fun createItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration {
        // Only the bottom and block margin come from the item, converted from dp.
        return ItemDecoration(
            0,
            0,
            0,
            item.bottom.dpToPxInt(),
            "linear_horizontal_type",
            item.blockVerticalMargin.dpToPxInt()
        )
    }
}
