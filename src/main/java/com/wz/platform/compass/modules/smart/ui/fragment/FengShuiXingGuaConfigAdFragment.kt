/*
 * Sets up the shared ad-list fragment for page type 594 with a resource title and the empty state
 * turned on. After the view exists, it paints the list background with a base colour.
 */
package com.wz.platform.compass.modules.smart.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import oms.mmc.bcpage.base.BaseAdFragment
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fastlist.config.FastListConfig

@StabilityInferred(parameters = 1)
class FengShuiXingGuaConfigAdFragment: BaseAdFragment() {

    override val pageType: String get() = "594"

    override fun onConfigure(config: FastListConfig) {
        // Runs the base setup first, so the title and empty state set here take effect over it.
        super.onConfigure(config)
        config.setTitle(com.wz.platform.compass.R.string.compass_xinggua_total_title.getStringById())
        config.setEmptyEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If listView is null, no background is set.
        listView?.setBackgroundColor(com.wz.platform.base.R.color.base_color_f5.getColorById())
    }
}
