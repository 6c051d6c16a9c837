/*
 * Uses AdBlockViewBinder2's ad-block binding for the feng shui tools block and changes only the
 * layout it inflates.
 */
package com.wz.platform.compass.modules.smart.ui.viewbinder

import androidx.fragment.app.FragmentActivity
import com.wz.platform.compass.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder2

class FengShuiToolsViewBinder(activity: FragmentActivity, config: BCPageConfig) :
    AdBlockViewBinder2(activity, config) {

    override fun getLayoutId(): Int {
        return R.layout.item_fengshui_tools_ad_block
    }

}
