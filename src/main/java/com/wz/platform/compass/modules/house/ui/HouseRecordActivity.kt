/*
 * Shows the history of house records as a list of HouseRecordBean items drawn by
 * HouseRecordViewBinder, under a fixed title. The view model gets this activity as its context
 * each time the base asks for it. The binder is given a callback that makes the view model load
 * the data again, so actions inside an item can refresh the whole list.
 */
package com.wz.platform.compass.modules.house.ui

import android.graphics.Color
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.util.AppThemeManager
import com.wz.platform.compass.modules.house.model.HouseRecordBean
import com.wz.platform.compass.modules.house.viewbinder.HouseRecordViewBinder
import com.wz.platform.compass.modules.house.viewmodel.HouseRecordViewModel
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.config.FastListConfig
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

@Route(path = "/house/record")
class HouseRecordActivity : BaseFastListActivity() {
    private val viewModelLazy by viewModels<HouseRecordViewModel>()

    override fun onConfigure(config: FastListConfig) {
        super.onConfigure(config)
        config.apply {
            title = "历史档案"
        }
    }

    override fun getViewModel(): BaseFastViewModel {
        viewModelLazy.context = this
        return viewModelLazy
    }

    override fun onItemRegister2(adapter: RAdapter) {
        adapter.register(
            HouseRecordBean::class.java,
            HouseRecordViewBinder(this) { viewModelLazy.invokeLoadData() }
        )
    }

    override fun initView() {
        super.initView()
        AppThemeManager.setStatusBarStyle(this)
        // The top bar reserves status-bar height, the list sits on a light grey background, and
        // rows get a vertical linear decoration built from four 10 dp values and 15 dp.
        fastListView?.vTopBarView?.setNeedStatusBarHeight(true)
        fastListView?.setBackgroundColor(Color.parseColor("#F5F5F5"))
        fastListView?.vRecyclerView?.addItemDecoration(
            ItemDecoration(
                dpToPxInt(10),
                dpToPxInt(10),
                dpToPxInt(10),
                dpToPxInt(10),
                "linear_vertical_type",
                dpToPxInt(15)
            )
        )
    }
}
