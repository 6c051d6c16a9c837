/*
 * Builds the member page's block list: it fetches the function blocks, may insert one "more member
 * benefits" block at a configured position, styles and filters the list, then hands it to
 * updateBlockList. getBinderClass maps the two flags handled here to the binders that addBinders
 * registers, and leaves every other flag to the base class.
 */
package dragon.compass.android.viewmodel

import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dragon.compass.android.R
import dragon.compass.android.ui.adapter.XLMineFuncViewBinder
import dragon.compass.android.ui.adapter.XLVipMoreBenefitsBinder
import kotlin.reflect.KClass
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.base.ext.getDrawableById
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * 会员vm
 */
class XLMineVipViewModel : BaseBCPageViewModel() {

    private suspend fun loadMineFuncBlocks() = requestAdBlocks(AppModuleFlag.PAGE_MINE, "xllp_user_center_mine_func")

    override fun getBinderClass(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        return when (item.flag) {
            "xllp_user_center_mine_func" -> XLMineFuncViewBinder::class
            "xllp_vip_more_benefits" -> XLVipMoreBenefitsBinder::class
            else -> super.getBinderClass(item)
        }
    }

    override fun addBinders(
        activity: FragmentActivity,
        list: MutableList<ItemViewDelegate<AdBlockModel, *>>
    ) {
        // The base binders go in first, then the two page binders, each built with the shared
        // block config.
        super.addBinders(activity, list)
        list.add(XLMineFuncViewBinder(activity, getBlockConfig()))
        list.add(XLVipMoreBenefitsBinder(activity, getBlockConfig()))
    }

    /**
     * pageIndex is not read, so every call rebuilds and replaces the whole list.
     */
    override fun onLoadData(recyclerView: RefreshLayout, pageIndex: Int) {
        launchTask {
            val tempList = arrayListOf<Any>()
            tempList.addAll(loadMineFuncBlocks())
            /**
             * 是否显示“更多会员权益”块
             */
            if (getBlockConfig().needPrivacyDataChecker.invoke() == true) {
                val vipBenefitList = loadVipBenefitBlocks()
                if (vipBenefitList.isNotEmpty()) {
                    val index = getBlockConfig().privacyDataIndexProvider.invoke()
                    // Only the upper bound is clamped: an index of 5 with 3 blocks becomes 3,
                    // which appends the block, while a negative index would make add throw.
                    val newIndex = if (index > tempList.size) tempList.size else index
                    // Only the first benefits block is inserted; any further ones returned are
                    // dropped.
                    tempList.add(newIndex, vipBenefitList.getOrNull(0) ?: kotlin.collections.emptyList<Any>())
                }
            }

            //设置功能块背景，并记录“更多会员权益”块的位置
            var firstPos = 0
            var removeAd = false
            // If more than one benefits block is present, the last one decides both the position
            // and whether it is removed.
            tempList.forEachIndexed { index, item ->
                if (item is AdBlockModel) {
                    if (item.flag == "xllp_user_center_mine_func") {
                        item.blockBgDrawable = getDrawableById(R.drawable.pay_shape_round_white)
                    } else if (item.flag == "xllp_vip_more_benefits") {
                        removeAd = item.adList.isNullOrEmpty()
                        firstPos = index
                    }
                }
            }
            /**
             * 如果没有配置广告，则移除“更多会员权益”块
             */
            if (removeAd) tempList.removeAt(firstPos)
            updateBlockList(tempList, Int.MAX_VALUE)
        }
    }

    private suspend fun loadVipBenefitBlocks() = requestAdBlocks(AppModuleFlag.PAGE_MINE, "xllp_vip_more_benefits")

    companion object

}
