/*
 * Hosts ZiWeiIndexFragment in the common single-fragment activity, and after the base setup
 * switches the status bar to translucent and light mode.
 */
package com.wz.platform.ziwei.ui.activity

import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.ziwei.ui.fragment.ZiWeiIndexFragment
import oms.mmc.fast.base.util.StatusBarUtil

class ZiWeiIndexActivity : BaseWzCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return ZiWeiIndexFragment::class.java
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.translucentStatusBar(this)
        StatusBarUtil.setStatusBarLightMode(this)
    }

}
