/*
 * Hosts ZiWeiHePanFragment under a transparent, light-mode status bar. The class is open for
 * subclassing.
 */
package com.wz.platform.ziwei.ui.activity

import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.ziwei.ui.fragment.ZiWeiHePanFragment
import oms.mmc.fast.base.util.StatusBarUtil

/**
 * 紫微斗数合盘页面Activity
 */
open class ZiWeiHePanActivity : BaseWzCommonActivity() {

    override fun getPageClass(): Class<*> {
        return ZiWeiHePanFragment::class.java
    }

    /**
     * The status bar is set after the base setup runs.
     */
    override fun setupViews() {
        super.setupViews()
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
    }
}
