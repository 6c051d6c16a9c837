/*
 * Hosts LiJiChiHistoryFragment at the "/compass/lijichi_history_record" route by returning its
 * class to the base activity, then sets up the status bar once the base content setup has run.
 */
package com.wz.platform.compass.modules.lijichi.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.modules.lijichi.ui.fragment.LiJiChiHistoryFragment
import oms.mmc.fast.base.BaseCommonActivity
import oms.mmc.fast.base.util.StatusBarUtil

@Route(path = "/compass/lijichi_history_record")
class LiJiChiHistoryActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return LiJiChiHistoryFragment::class.java
    }

    override fun initContent() {
        super.initContent()
        // Called after super.initContent, so the status bar setup follows the base setup.
        StatusBarUtil.setupStatusBar(this)
    }
}
