/*
 * Wraps BountyHePanArchiveListFragment in the common activity base class, which is given the
 * fragment class to show. The status bar is then made translucent and dark-mode after the
 * inherited setup runs.
 */
package com.wz.platform.archive.ui.activity

import com.wz.platform.archive.ui.fragment.BountyHePanArchiveListFragment
import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import oms.mmc.fastlist.util.StatusBarUtil

class BountyHePanArchiveListActivity : BaseWzCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return BountyHePanArchiveListFragment::class.java
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarDarkMode(this)
    }
}
