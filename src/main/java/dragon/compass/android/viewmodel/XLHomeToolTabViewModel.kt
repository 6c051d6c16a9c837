/*
 * Extends the block-page view model so that ad blocks whose flag is the clothes-guide value are
 * drawn by a dedicated binder, while every other flag falls back to the base mapping.
 */
package dragon.compass.android.viewmodel

import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import dragon.compass.android.ui.adapter.XLToolTabClothesGuideBinder
import kotlin.reflect.KClass
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.repository.dto.model.AdBlockModel

class XLHomeToolTabViewModel : BaseBCPageViewModel() {

    override fun registerItemBinders(activity: FragmentActivity, list: MutableList<ItemViewDelegate<AdBlockModel, *>>) {
        // The base binders are registered first and the clothes-guide binder is appended, so the
        // class returned by getBinderClass has a registered binder.
        super.registerItemBinders(activity, list)
        list.add(XLToolTabClothesGuideBinder(activity, getBinderConfig()))
    }

    override fun getBinderClass(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        return when (item.flag) {
            XLLP_TOOL_TAB_CLOTHES_GUIDE -> XLToolTabClothesGuideBinder::class
            else -> super.getBinderClass(item)
        }
    }

    companion object {
        const val XLLP_TOOL_TAB_CLOTHES_GUIDE = "xllp_tool_tab_clothes_guide" //穿衣指南
    }
}
