/*
 * Supplies HePanArchiveListFragment as the content of the common activity base class. Status-bar
 * setup calls the inherited version first, then applies translucent and dark-mode styling on top
 * of it.
 */
package com.wz.platform.archive.ui.activity

import com.wz.platform.archive.ui.fragment.HePanArchiveListFragment
import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import oms.mmc.fastlist.util.StatusBarUtil

/**
 * 合盘档案选择列表
 */
class HePanArchiveListActivity: BaseWzCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return HePanArchiveListFragment::class.java
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarDarkMode(this)
    }
}
