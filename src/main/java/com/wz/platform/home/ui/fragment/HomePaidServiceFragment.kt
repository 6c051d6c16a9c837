/*
 * Shows the paid-service page as a configured-ad list with a fixed page id, a titled top bar that
 * reserves status-bar height, and a light grey list background.
 */
package com.wz.platform.home.ui.fragment

import android.view.View
import com.wz.platform.home.R
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fastlist.config.FastListConfig

class HomePaidServiceFragment : CommonConfigAdFragment() {
    /**
     * Fixed here, unlike RecommendConfigAdFragment, which reads its id from arguments.
     */
    override fun getPageId(): String = "593"

    override fun configureList(config: FastListConfig) {
        super.configureList(config)
        // View.GONE is the value RecommendConfigAdFragment passes when the back icon is hidden.
        config.setStatusLayoutId(View.GONE)
        config.setTitle(getStringById(R.string.home_tabs_paid_service))
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        getFastListView()?.setBackgroundColor(getColorById(R.color.color_F5F5F5))
        getFastListView()?.getVTopBarView()?.setNeedStatusBarHeight(true)
    }
}
