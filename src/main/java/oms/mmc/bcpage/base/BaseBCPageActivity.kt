/*
 * Provides a base list activity for pages driven by a BCPageConfig. The view model comes from the
 * activity's viewModels store, is bound to the subclass's pageConfig, and later binds the list
 * adapter. Load more is turned off, and portrait adaptation is applied before the superclass's
 * onCreate.
 */
package oms.mmc.bcpage.base

import android.os.Bundle
import androidx.activity.viewModels
import me.jessyan.autosize.internal.CancelAdapt
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.util.AutoScreenAdaptUtil
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.config.FastListConfig

abstract class BaseBCPageActivity : BaseFastListActivity(), CancelAdapt {

    abstract val pageConfig: BCPageConfig

    protected open var pageViewModel: BaseBCPageViewModel? = null

    override fun getViewModel(): BaseBCPageViewModel {
            // Every call reruns bindViewModel, so bindConfig runs again on the stored view model
            // with a newly built config.
            pageViewModel = bindViewModel()
            return pageViewModel!!
        }

    override fun onConfigure(config: FastListConfig) {
        config.isLoadMoreEnabled = false
    }

    protected open fun bindViewModel(): BaseBCPageViewModel {
        val vm: BaseBCPageViewModel by viewModels()
        vm.bindConfig(pageConfig)
        return vm
    }

    override fun onItemRegister2(adapter: RAdapter) {
        // The adapter is bound only if getViewModel has already run and set pageViewModel.
        // Otherwise this call does nothing.
        pageViewModel?.bindAdapter(this, adapter)
    }

    override fun initView() {
        super.initView()
        fastListView?.setBackgroundColor(getColorById(android.R.color.white))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AutoScreenAdaptUtil.adaptActivityPortrait(this)
        super.onCreate(savedInstanceState)
    }
}
