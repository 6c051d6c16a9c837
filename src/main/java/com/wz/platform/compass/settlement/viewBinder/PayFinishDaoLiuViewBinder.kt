/*
 * Binds a PayFinishDaoLiu row by putting the activity and item on the binding. Clicking the
 * background view opens a mini program through the home service, passing the item's contentType
 * and url.
 */
package com.wz.platform.compass.settlement.viewBinder

import androidx.fragment.app.FragmentActivity
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ItemPayFinishDaoliuBinding
import com.wz.platform.compass.settlement.bean.PayFinishDaoLiu
import com.wz.platform.service.ServiceManager
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class PayFinishDaoLiuViewBinder(context: FragmentActivity) :
    RDItemViewBinder<PayFinishDaoLiu, ItemPayFinishDaoliuBinding>() {

    private var activity: FragmentActivity = context

    override fun getLayoutResId(): Int {
        return R.layout.item_pay_finish_daoliu
    }

    override fun bindData(
        binding: ItemPayFinishDaoliuBinding?,
        item: PayFinishDaoLiu,
        holder: RViewHolder
    ) {
        binding?.let { itemBinding ->
            itemBinding.activity = activity
            itemBinding.item = item
            itemBinding.ivSettlementCouponGetBg.onClick {
                // The activity is read back from the binding, and the click does nothing when that
                // activity or homeService is null.
                itemBinding.activity?.let { a ->
                    ServiceManager.instance.homeService
                        ?.openMiniProgram(a, item.contentType, item.url)
                }
            }
        }
    }
}
