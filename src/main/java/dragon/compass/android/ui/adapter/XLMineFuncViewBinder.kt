/*
 * Block binder that keeps the base block behaviour but renders each AdContentModel with
 * XLMineFuncItemViewBinder.
 */
package dragon.compass.android.ui.adapter

import androidx.fragment.app.FragmentActivity
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder3
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class XLMineFuncViewBinder(
    activity: FragmentActivity,
    config: BCPageConfig
) : AdBlockViewBinder3(activity, config) {

    override fun registerBinders(adapter: RAdapter, adBlockModel: AdBlockModel) {
        // Each item binder gets this block's model and the inherited contentWidth.
        adapter.register(AdContentModel::class.java, XLMineFuncItemViewBinder(activity, config, adBlockModel, contentWidth))
    }
}
