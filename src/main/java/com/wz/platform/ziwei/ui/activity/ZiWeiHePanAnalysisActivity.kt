/*
 * Hosts ZiWeiHePanAnalysisFragment under a transparent, light-mode status bar. The class cannot be
 * subclassed.
 */
package com.wz.platform.ziwei.ui.activity

import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.ziwei.ui.fragment.ZiWeiHePanAnalysisFragment
import oms.mmc.fast.base.util.StatusBarUtil

/**
 * 紫微斗数合盘详情页面Activity
 */
class ZiWeiHePanAnalysisActivity : BaseWzCommonActivity() {
    /**
     * The base activity builds its page from the class returned here.
     */
    override fun getPageClass(): Class<*> {
        return ZiWeiHePanAnalysisFragment::class.java
    }

    override fun setupViews() {
        super.setupViews()
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
    }
}
