/*
 * Shows ArchiveListFragment in the common activity shell. The status bar is made translucent and
 * dark-mode after the base class finishes its own status-bar setup.
 */
package com.wz.platform.archive.ui.activity

import com.wz.platform.archive.ui.fragment.ArchiveListFragment
import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import oms.mmc.fastlist.util.StatusBarUtil

class ArchiveListActivity: BaseWzCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return ArchiveListFragment::class.java
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarDarkMode(this)
    }
}
