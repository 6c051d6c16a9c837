/*
 * Serves as the entry screen for combined chart input, hosting its input fragment under a
 * translucent status bar with light-mode icons.
 */
package com.wz.platform.bazi.ui.activity

import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.bazi.ui.fragment.hepan.BaZiHePanInputFragment
import oms.mmc.fast.base.util.StatusBarUtil

/**
 * 八字合盘 - 输入页 Activity。
 *
 * 作为入口 Activity，内部 Fragment 由 [BaZiHePanInputFragment] 提供。
 */
class BaZiHePanInputActivity : BaseWzCommonActivity() {

    override fun getFragmentClass() = BaZiHePanInputFragment::class.java

    /**
     * The two status bar calls run after the base setup, so they apply last.
     */
    override fun setupStatusBar() {
        super.setupStatusBar()
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarLightMode(this)
    }
}
