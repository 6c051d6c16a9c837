/*
 * Hosts the marriage-matching input screen in the common activity shell, which creates the input
 * fragment and gets a translucent, light status bar.
 */
package com.wz.platform.bazi.ui.activity

import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.bazi.ui.fragment.hepan.BaZiHeHunInputFragment
import oms.mmc.fast.base.util.StatusBarUtil

/**
 * 八字合婚 - 输入页 Activity。
 *
 * 作为容器 Activity，内部 Fragment 由 [BaZiHeHunInputFragment] 提供。
 */
class BaZiHeHunInputActivity : BaseWzCommonActivity() {

    override fun getFragmentClass() = BaZiHeHunInputFragment::class.java

    /**
     * The translucent and light-mode settings are applied after the base status bar setup.
     */
    override fun setupStatusBar() {
        super.setupStatusBar()
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarLightMode(this)
    }
}
