package com.wz.platform.home.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.talvavan.pay.model.CouponModel
import com.wz.platform.common.util.CouponUtil
import com.wz.platform.home.R
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.config.FastListConfig
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 优惠券列表页：只看未使用的，或全部
 */
class CouponListFragment : BaseFastListFragment() {

    class CouponListViewModel : BaseFastViewModel() {
        var unusedOnly = true

        override fun onRefreshLoad(refreshLayout: RefreshLayout, pageSize: Int) {
            val onResult: (List<CouponModel>?) -> Unit = { coupons -> handleData(coupons.orEmpty(), 0) }
            if (unusedOnly) CouponUtil.queryUnusedCoupons(onResult) else CouponUtil.queryCouponList(onResult)
        }
    }

    private class CouponItemViewBinder : RItemViewBinder<CouponModel>() {
        override fun getLayoutId(): Int = R.layout.home_item_coupon

        override fun onBindItem(holder: RViewHolder, item: CouponModel) {
            holder.setText(R.id.vCouponItem_Name_Tv, item.name.orEmpty())
            holder.setText(R.id.vCouponItem_Save_Tv, String.format("%.2f", item.save))
        }
    }

    private val viewModel: CouponListViewModel by viewModels()

    override fun getViewModel(): BaseFastViewModel {
        viewModel.unusedOnly = arguments?.getBoolean("unusedOnly", true) ?: true
        return viewModel
    }

    override fun onConfigure(config: FastListConfig) {
        super.onConfigure(config)
        config.backVisible = false
        config.isLoadMoreEnabled = false
    }

    override fun onItemRegister3(adapter: RAdapter) {
        adapter.register(CouponModel::class.java, CouponItemViewBinder())
    }

    companion object {
        fun newInstance(unusedOnly: Boolean): CouponListFragment {
            val fragment = CouponListFragment()
            fragment.arguments = Bundle().apply { putBoolean("unusedOnly", unusedOnly) }
            return fragment
        }
    }
}
