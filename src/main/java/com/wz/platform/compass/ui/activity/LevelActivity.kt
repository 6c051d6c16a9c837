/*
 * Routed level screen that shows LevelFragment and makes the status bar transparent after the base
 * class has set up its content.
 */
package com.wz.platform.compass.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.compass.ui.fragment.LevelFragment
import oms.mmc.fast.base.util.StatusBarUtil

@Route(path = "/compass/level")
class LevelActivity : BaseWzCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return LevelFragment::class.java
    }

    override fun initContent() {
        super.initContent()

        StatusBarUtil.setStatusBarTransparent(this)
    }
}
