/*
 * Hosts GanZhiRelationTotalFragment as the activity's content. After super.initContent, it colors
 * the status bar white from the base module's resources and then turns on light mode.
 */
package com.wz.platform.bazi.ui.activity

import com.wz.platform.base.R
import com.wz.platform.bazi.ui.fragment.GanZhiRelationTotalFragment
import oms.mmc.fast.base.BaseCommonActivity
import oms.mmc.fast.base.util.StatusBarUtil

class GanZhiRelationTotalActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return GanZhiRelationTotalFragment::class.java
    }

    override fun initContent() {
        super.initContent()
        // 将状态栏颜色设置为白色
        StatusBarUtil.setStatusBarColor(this, R.color.white)
        StatusBarUtil.setLightMode(this)
    }
}
