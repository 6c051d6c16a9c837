/*
 * Shows HomeArchiveDetailFragment inside the shared common activity and, after the base status bar
 * setup, makes the status bar translucent with dark font.
 */
package com.wz.platform.home.ui.activity

import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.home.ui.fragment.HomeArchiveDetailFragment
import oms.mmc.fast.base.util.StatusBarUtil

class HomeArchiveDetailActivity : BaseWzCommonActivity() {

    override fun getFragmentClass(): Class<*> = HomeArchiveDetailFragment::class.java

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setStatusBarTranslucent(this)
        StatusBarUtil.setStatusBarDarkFont(this)
    }

}
