/*
 * Lays out an ad block as a two-column grid through the layout manager and item decoration hooks
 * of BaseAdBlockViewBinder.
 */
package oms.mmc.bcpage.viewbinder

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * 一行两个布局
 */
open class AdBlockViewBinder2(activity: FragmentActivity, config: BCPageConfig) : BaseAdBlockViewBinder(activity, config) {
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, 2)
    }

    /**
     * The 2 passed here equals the span count of the grid above; the decoration is built per block
     * from its bottom and blockVerticalMargin.
     */
    override fun createItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration {
        return ItemDecoration(
            0,
            item.bottom.dpToPxInt(),
            "grid_vertical_type",
            2,
            item.blockVerticalMargin.dpToPxInt()
        )
    }
}
