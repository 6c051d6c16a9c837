/*
 * Base fragment that binds a BaseBCPageViewModel configured with the subclass's pageConfig and
 * lets that view model register the list's item types. It also turns off paging and paints the
 * list white. getViewModel must run before onItemRegister3, because registration goes through
 * bcPageViewModel and is skipped while that is null.
 */
package oms.mmc.bcpage.base

import android.view.View
import androidx.fragment.app.viewModels
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.config.FastListConfig

/**
 * 业务层页面基类。
 *
 * 各子类通过getPageConfig()提供各自的页面配置。
 */
abstract class BaseBCPageFragment : BaseFastListFragment() {

    protected open var bcPageViewModel: BaseBCPageViewModel? = null

    /**
     * ViewModel注册。
     */
    override fun getViewModel(): BaseBCPageViewModel {
        bcPageViewModel = bindBCPageViewModel()
        return bcPageViewModel!!
    }

    /**
     * RecyclerView类型注册。
     */
    override fun onItemRegister3(adapter: RAdapter) {
        bcPageViewModel?.registerItemTypes(_mActivity, adapter)
    }

    /**
     * 各子类必须返回对应的BCPageConfig配置。
     */
    abstract val pageConfig: BCPageConfig

    protected open fun bindBCPageViewModel(): BaseBCPageViewModel {
        // The fragment-scoped viewModels delegate returns the same instance on each call, so the
        // config is set on it again each time.
        val viewModelCache by viewModels<BaseBCPageViewModel>()
        viewModelCache.setPageConfig(pageConfig)
        return viewModelCache
    }

    /**
     * 配置FastList框架参数 — 禁用加载更多。
     */
    override fun onConfigure(config: FastListConfig) {
        config.loadMoreEnabled = false
    }

    override fun setupList(view: View) {
        super.setupList(view)
        // The white background is applied only when getListView() returns a view after the base
        // setup.
        getListView()?.setBackgroundColor(getColorById(android.R.color.white))
    }
}
