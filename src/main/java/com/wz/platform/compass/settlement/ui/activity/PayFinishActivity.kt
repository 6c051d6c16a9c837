/*
 * Shows the screen after payment, with a PayFinishViewModel and four binding parameters: three
 * RAdapters and a grid ItemDecoration. getDataBindingConfig attaches the view model and gives it a
 * page config before it builds the adapters, and onPostInit then asks the view model to load data.
 * The daoLiu adapter renders PayFinishDaoLiu rows, and the full adapter also renders
 * AdContentModel coupons. Setup of the coupon adapter is left to the view model.
 */
package com.wz.platform.compass.settlement.ui.activity

import androidx.activity.viewModels
import com.wz.platform.compass.BR
import com.wz.platform.compass.databinding.ActivityPayFinishBinding
import com.wz.platform.compass.settlement.bean.PayFinishDaoLiu
import com.wz.platform.compass.settlement.viewBinder.PayFinishCouponViewBinder
import com.wz.platform.compass.settlement.viewBinder.PayFinishDaoLiuViewBinder
import com.wz.platform.compass.settlement.viewmodel.PayFinishViewModel
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdContentModel

class PayFinishActivity : BaseFastActivity<ActivityPayFinishBinding>() {
    override fun createViewBinding(): ActivityPayFinishBinding {
        return ActivityPayFinishBinding.inflate(layoutInflater)
    }

    private val viewModel: PayFinishViewModel by viewModels()

    override fun getDataBindingConfig(): DataBindingConfig {
        // The view model is attached and configured here, before createCouponAdapter passes an
        // adapter to viewModel.bindAdapter.
        viewModel.attach(this)
        viewModel.pageConfig = this.createPageConfig()
        return DataBindingConfig(viewModel)
            .addBindingParam(BR.daoLiuAdapter, createDaoLiuAdapter())
            .addBindingParam(BR.fullAdapter, createFullAdapter())
            .addBindingParam(BR.couponAdapter, createCouponAdapter())
            .addBindingParam(BR.gridDecoration, createGridDecoration())
    }

    private fun createGridDecoration(): ItemDecoration {
        // The three spacing values are 10dp each, converted to pixels, and 3 is passed alongside
        // the grid_vertical_type string.
        return ItemDecoration(10.dpToPxInt(), 10.dpToPxInt(), "grid_vertical_type", 3, 10.dpToPxInt())
    }

    override fun initView() {
    }

    override fun onPostInit() {
        viewModel.loadData()
    }

    private fun createCouponAdapter(): RAdapter {
        val adapter = RAdapter()
        // No binders are registered here, so the item types this adapter can show depend entirely
        // on viewModel.bindAdapter.
        viewModel.bindAdapter(activity, adapter)
        return adapter
    }

    private fun createFullAdapter(): RAdapter {
        val adapter = RAdapter()
        // The same two binder classes are registered for the full list, so it can mix
        // PayFinishDaoLiu and AdContentModel items.
        adapter.register(PayFinishDaoLiu::class.java, PayFinishDaoLiuViewBinder(this))
        adapter.register(AdContentModel::class.java, PayFinishCouponViewBinder(this))
        return adapter
    }

    private fun createDaoLiuAdapter(): RAdapter {
        val adapter = RAdapter()
        adapter.register(PayFinishDaoLiu::class.java, PayFinishDaoLiuViewBinder(this))
        return adapter
    }

    private fun createPageConfig(): BCPageConfig {
        val pageConfig = BCPageConfig()
        // Fixed id handed to the view model through pageConfig in getDataBindingConfig.
        pageConfig.pageId = "55"
        return pageConfig
    }

}
