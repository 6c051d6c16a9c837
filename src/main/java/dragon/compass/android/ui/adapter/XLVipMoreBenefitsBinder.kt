/*
 * Block binder that uses its own container layout and renders each AdContentModel of the block
 * with XLVipMoreBenefitsItemViewBinder.
 */
package dragon.compass.android.ui.adapter

import androidx.fragment.app.FragmentActivity
import dragon.compass.android.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder5
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class XLVipMoreBenefitsBinder(
    activity: FragmentActivity,
    config: BCPageConfig,
) : AdBlockViewBinder5(activity, config) {

    override fun getLayoutId(): Int {
        return R.layout.item_xl_vip_more_benefits
    }

    override fun registerBinders(adapter: RAdapter, adBlockModel: AdBlockModel) {
        // The item binder gets this block's model, so click events can carry its flag and the
        // item's position.
        adapter.register(AdContentModel::class.java, XLVipMoreBenefitsItemViewBinder(activity, config, adBlockModel))
    }

}
