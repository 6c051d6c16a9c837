/*
 * Hosts ArchiveAddOrSelectFragment inside the shared common activity shell. After the parent's
 * status-bar setup, it makes the status bar translucent and applies dark-mode styling.
 */
package com.wz.platform.archive.ui.activity

import com.wz.platform.archive.ui.fragment.ArchiveAddOrSelectFragment
import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import oms.mmc.fast.base.util.StatusBarUtil

class ArchiveAddOrSelectActivity : BaseWzCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return ArchiveAddOrSelectFragment::class.java
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarDarkMode(this)
    }
}
