/*
 * Hosts BaZiPanShiShenShenShaTotalFragment as the activity's content. After super.initContent, it
 * colors the status bar white from the base module's resources and then turns on light mode.
 */
package com.wz.platform.bazi.ui.activity

import com.wz.platform.base.R
import com.wz.platform.bazi.ui.fragment.BaZiPanShiShenShenShaTotalFragment
import oms.mmc.fast.base.BaseCommonActivity
import oms.mmc.fast.base.util.StatusBarUtil

/**
 * 八字命盘十神神煞全部页面Activity
 */
class BaZiPanShenShaAnalysisTotalActivity : BaseCommonActivity() {
    
    override fun getFragmentClass(): Class<*> {
        return BaZiPanShiShenShenShaTotalFragment::class.java
    }

    override fun initContent() {
        super.initContent()
        // 将状态栏颜色设置为白色
        StatusBarUtil.setStatusBarColor(this, R.color.white)
        StatusBarUtil.setLightMode(this)
    }
}
