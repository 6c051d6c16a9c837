/*
 * Shows a list of HistoryRecord items on top of BaseFastListFragment. The view model supplies the
 * rows, and CompassRecordHistoryViewBinder draws each one. The binder gets a callback that makes
 * the view model load the data again.
 */
package com.wz.platform.compass.ui.fragment

import androidx.fragment.app.viewModels

import com.wz.platform.compass.ui.viewbinder.CompassRecordHistoryViewBinder
import com.wz.platform.compass.ui.viewmodel.CompassRecordHistoryViewModel

import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.config.FastListConfig
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.luck_lijichi.lijichi.model.bean.HistoryRecord

class CompassRecordHistoryFragment : BaseFastListFragment() {


    override fun onConfigure(config: FastListConfig) {
        super.onConfigure(config)
        config.title = "罗盘记录"
    }

    private val viewModel: CompassRecordHistoryViewModel by viewModels()

    /**
     * Calls init with the host activity each time the base list asks for the view model, then
     * returns that same view model.
     */
    override fun getViewModel(): BaseFastViewModel {
        viewModel.init(activity)
        return viewModel
    }

    override fun onItemRegister3(adapter: RAdapter) {
        adapter.register(HistoryRecord::class.java, CompassRecordHistoryViewBinder(requireActivity(), ::clearRecords))
    }

    /**
     * Passed to every row binder as its callback; it only asks the view model to load the data
     * again, which refreshes the whole list.
     */
    private fun clearRecords() {
        viewModel.invokeLoadData()
    }
}
