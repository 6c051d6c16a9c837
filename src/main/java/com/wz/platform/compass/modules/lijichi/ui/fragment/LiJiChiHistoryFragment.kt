/*
 * Lists saved history records in a two-column grid titled "历史记录". The base list fragment gets its
 * view model through getViewModel, which first hands it the activity. setupList adds start and end
 * margins to the RecyclerView, sets a 2-span grid and adds spacing. onItemRegister3 maps
 * HistoryRecord items to a binder whose callback reloads the list.
 */
package com.wz.platform.compass.modules.lijichi.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.config.FastListConfig
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.luck_lijichi.lijichi.model.bean.HistoryRecord
import oms.mmc.luck_lijichi.lijichi.ui.viewbinder.LiJiChiHistoryViewBinder
import oms.mmc.luck_lijichi.lijichi.ui.viewmodel.LiJiChiHistoryViewModel

class LiJiChiHistoryFragment : BaseFastListFragment() {

    private val viewModel: LiJiChiHistoryViewModel by viewModels()

    override fun onConfigure(config: FastListConfig) {
        super.onConfigure(config)
        config.setTitle("历史记录")
    }

    override fun getViewModel(): BaseFastViewModel {
        // Runs on every call before returning the same lazily created instance; activity is null
        // when the fragment is not attached.
        viewModel.setContext(activity)
        return viewModel
    }

    override fun setupList(view: View) {
        super.setupList(view)

        // The unchecked casts need the RecyclerView's layout params to be MarginLayoutParams; with
        // MARGIN_DP = 8, each side gets 8 dp converted to pixels.
        listView?.vRecyclerView?.run {
            MarginLayoutParamsCompat.setMarginEnd(
                layoutParams as ViewGroup.MarginLayoutParams,
                MARGIN_DP.dpToPxInt()
            )
            MarginLayoutParamsCompat.setMarginStart(
                layoutParams as ViewGroup.MarginLayoutParams,
                MARGIN_DP.dpToPxInt()
            )
        }
        // The 2 columns here match the span count 2 passed to ItemDecoration below, along with 15
        // dp spacing values.
        listView?.vRecyclerView?.setLayoutManager(GridLayoutManager(context, 2))
        listView?.vRecyclerView?.addItemDecoration(
            ItemDecoration(
                15.dpToPxInt(),
                15.dpToPxInt(),
                "grid_vertical_type",
                2,
                15.dpToPxInt()
            )
        )
    }

    override fun onItemRegister3(adapter: RAdapter) {
        adapter.register(
            HistoryRecord::class.java,
            LiJiChiHistoryViewBinder(
                requireActivity()
            ) { viewModel.invokeLoadData() }
        )
    }

    companion object {
        const val MARGIN_DP = 8
    }
}
