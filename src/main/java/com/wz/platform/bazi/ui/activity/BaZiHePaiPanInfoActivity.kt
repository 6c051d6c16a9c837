/*
 * A container activity that shows the combined chart info fragment under a translucent status bar
 * with light-mode icons.
 */
package com.wz.platform.bazi.ui.activity

import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.bazi.ui.fragment.hepan.HePanPanInfoFragment
import oms.mmc.fast.base.util.StatusBarUtil

class BaZiHePaiPanInfoActivity : BaseWzCommonActivity() {
    /**
     * The base activity creates and hosts this fragment class.
     */
    override fun getFragmentClass(): Class<*> = HePanPanInfoFragment::class.java
    override fun setupStatusBar() {
        super.setupStatusBar()
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarLightMode(this)
    }
}
