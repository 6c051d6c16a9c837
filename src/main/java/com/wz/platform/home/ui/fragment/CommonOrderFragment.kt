package com.wz.platform.home.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.home.ui.adapter.OrderItemViewBinder
import com.wz.platform.home.viewmodel.OrderViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.config.FastListConfig
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 已支付订单列表；moduleName（可为逗号分隔的多个模块）作为查询条件
 */
class CommonOrderFragment : BaseFastListFragment() {

    private val viewModel: OrderViewModel by viewModels()

    override fun getViewModel(): BaseFastViewModel {
        viewModel.orderQuery = arguments?.getString("moduleName").orEmpty()
        return viewModel
    }

    override fun onConfigure(config: FastListConfig) {
        super.onConfigure(config)
        config.backVisible = false
    }

    override fun onItemRegister3(adapter: RAdapter) {
        adapter.register(PayOrderModel::class.java, OrderItemViewBinder())
    }

    companion object {
        fun newInstance(moduleName: String): CommonOrderFragment {
            val fragment = CommonOrderFragment()
            fragment.arguments = Bundle().apply { putString("moduleName", moduleName) }
            return fragment
        }
    }
}
