/*
 * Placeholder row that only supplies its layout; nothing from the model is bound here.
 */
package oms.mmc.bcpage.viewbinder

import oms.mmc.bcpage.R
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.repository.dto.model.AdEmptyModel

/**
 * 空广告占位
 */
open class AdEmptyViewBinder : RItemViewBinder<AdEmptyModel>() {
    override fun getLayoutId(): Int = R.layout.item_ad_empty_block
}
