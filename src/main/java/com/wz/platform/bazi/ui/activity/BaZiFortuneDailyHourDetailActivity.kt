/*
 * Shows BaZiFortuneDailyHourDetailFragment through BaseWzCommonActivity's getFragmentClass hook
 * and, after the inherited status bar setup, makes the status bar transparent and light.
 */
package com.wz.platform.bazi.ui.activity

import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.bazi.ui.fragment.BaZiFortuneDailyHourDetailFragment
import oms.mmc.fast.base.util.StatusBarUtil

public class BaZiFortuneDailyHourDetailActivity : BaseWzCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return BaZiFortuneDailyHourDetailFragment::class.java
    }

    override fun setupStatusBar() {
        super.setupStatusBar()
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
    }
}
