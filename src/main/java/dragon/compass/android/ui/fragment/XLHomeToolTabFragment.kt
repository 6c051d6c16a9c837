/*
 * Sets up the practical tools tab as a list page on the ad-page base class. onConfigure supplies
 * layout, title and status layout, setupList styles the list after the base class builds it, and
 * bindBCPageViewModel hands the base class a view model that carries this page's configuration.
 */
package dragon.compass.android.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import dragon.compass.android.R
import dragon.compass.android.viewmodel.XLHomeToolTabViewModel
import oms.mmc.bcpage.base.BaseAdFragment
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fastlist.config.FastListConfig

/**
 * @Description : 首页"实用工具"Tab页面
 */
class XLHomeToolTabFragment : BaseAdFragment() {

    override val pageType: String = "622"

    override fun onConfigure(config: FastListConfig) {
        super.onConfigure(config)
        config.setLayoutId(R.layout.fragment_xl_home_tool_tab)
        config.setTitle("实用工具")
        config.setStatusLayoutId(8)
    }

    override fun setupList(view: View) {
        super.setupList(view)
        // getListView() may return null, and if it does, both styling steps are skipped without
        // error.
        getListView()?.setBackgroundResource(R.color.color_F5F5F5)
        getListView()?.vRecyclerView?.addItemDecoration(
            ItemDecoration(0, 0, 0, dpToPxInt(20), "linear_vertical_type", dpToPxInt(0))
        )
    }

    override fun bindBCPageViewModel(): BaseBCPageViewModel {
        // The viewModels() delegate keeps the instance in this fragment's store, so repeated calls
        // get the same view model, and the page config is set again each time.
        val viewModel: XLHomeToolTabViewModel by viewModels()
        viewModel.setPageConfig(pageConfig)
        return viewModel
    }
}
