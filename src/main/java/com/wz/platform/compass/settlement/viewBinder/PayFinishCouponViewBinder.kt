/*
 * Binds an AdContentModel coupon row. bindData reads price and taskId from the item's extend JSON
 * and puts the price on the binding. It sets the button to a fetch label. A click before fetching
 * calls fetchCoupon, whose callback marks the coupon fetched, shows a toast and relabels the
 * button to use. Clicks after that jump through the home service using the item's contentType and
 * content.
 */
package com.wz.platform.compass.settlement.viewBinder

import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.ToastUtil
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ItemPayFinishCouponBinding
import com.wz.platform.service.ServiceManager
import kotlin.jvm.internal.Ref
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

class PayFinishCouponViewBinder(context: FragmentActivity) :
    RDItemViewBinder<AdContentModel, ItemPayFinishCouponBinding>() {

    private var activity: FragmentActivity = context

    override fun getLayoutResId(): Int {
        return R.layout.item_pay_finish_coupon
    }

    override fun bindData(
        binding: ItemPayFinishCouponBinding?,
        item: AdContentModel,
        holder: RViewHolder
    ) {
        binding?.let { itemBinding ->
            itemBinding.activity = activity
            itemBinding.item = item
            // A Ref holder keeps the taskId assigned inside the try, and the click lambda reads it
            // later.
            val taskId = Ref.ObjectRef<String>()
            taskId.element = ""
            var tmpPrice = ""
            // A null or malformed extend throws into the empty catch, which leaves price and
            // taskId empty. Missing keys give empty strings through optString.
            try {
                val extend = JSONObject(item.extend)
                tmpPrice = extend.optString("price")
                taskId.element = extend.optString("taskId")
            } catch (e: Exception) {
            }
            itemBinding.price = tmpPrice
            // This flag is local to each bindData call, so rebinding a row resets it to false and
            // the label to fetch.
            var isGetPack = false

            itemBinding.ivSettlementCouponGetBtn.text = getStringById(R.string.service_fetch)
            itemBinding.ivSettlementCouponGetBtn.onClick {
                if (!isGetPack) {
                    fetchCoupon(activity, taskId.element) {
                        isGetPack = true
                        ToastUtil.丨LlIlILl(activity, "领取福利成功")
                        itemBinding.ivSettlementCouponGetBtn.text = getStringById(R.string.service_use)
                    }
                } else {
                    // When homeService is null, the click does nothing, and null contentType or
                    // content are passed as empty strings.
                    val serviceImpl = ServiceManager.instance.homeService
                    serviceImpl?.jumpTo(
                        activity,
                        JumpContentBean(
                            item.contentType ?: "", item.content ?: ""
                        )
                    )
                }
            }
        }
    }

    fun fetchCoupon(activity: FragmentActivity, taskId: String, callback: () -> Unit) {

    }
}
