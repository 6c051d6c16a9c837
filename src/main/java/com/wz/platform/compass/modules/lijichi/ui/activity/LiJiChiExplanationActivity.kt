/*
 * Hosts LiJiChiExplanationFragment at the "/compass/lijichi_explanation" route by returning its
 * class to the base activity, then sets up the status bar once the base content setup has run.
 */
package com.wz.platform.compass.modules.lijichi.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.modules.lijichi.ui.fragment.LiJiChiExplanationFragment
import oms.mmc.fast.base.BaseCommonActivity
import oms.mmc.fast.base.util.StatusBarUtil

@Route(path = "/compass/lijichi_explanation")
class LiJiChiExplanationActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return LiJiChiExplanationFragment::class.java
    }

    override fun initContent() {
        super.initContent()
        // Called after super.initContent, so the status bar setup follows the base setup.
        StatusBarUtil.setupStatusBar(this)
    }
}
