/*
 * Shows an ad block's contents as a five-column grid; the base class gives each cell a fifth of
 * the screen width, so a 1080 px screen gives 216 px cells.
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
 * 一行五个布局
 */
open class AdBlockViewBinder5(activity: FragmentActivity, config: BCPageConfig) : BaseAdBlockViewBinder(activity, config) {
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, 5)
    }

    override fun createItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration {
        // The column count matches the grid's span of 5; bottom and block margin come from the
        // item in dp.
        return ItemDecoration(
            0,
            item.bottom.dpToPxInt(),
            "grid_vertical_type",
            5,
            item.blockVerticalMargin.dpToPxInt()
        )
    }
}
