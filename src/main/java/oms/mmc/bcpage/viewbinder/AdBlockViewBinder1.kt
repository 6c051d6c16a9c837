/*
 * Lays out an ad block as a single vertical list, one entry per row, using a LinearLayoutManager
 * on the activity. It overrides the layout manager and item decoration hooks of
 * BaseAdBlockViewBinder.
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
 * 一行一个布局
 */
open class AdBlockViewBinder1(activity: FragmentActivity, config: BCPageConfig) : BaseAdBlockViewBinder(activity, config) {
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    /**
     * A new decoration is built for each block from that block's own bottom and
     * blockVerticalMargin, so spacing can differ between blocks.
     */
    override fun createItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration {
        return ItemDecoration(
            0,
            0,
            0,
            item.bottom.dpToPxInt(),
            "linear_vertical_type",
            item.blockVerticalMargin.dpToPxInt()
        )
    }
}
