/*
 * Routed advanced-rights screen that shows LuoPanQuanYiGaoJiFragment and makes the status bar
 * transparent after base view setup. The settings screen opens it for gated rows.
 */
package com.wz.platform.compass.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.ui.fragment.LuoPanQuanYiGaoJiFragment
import oms.mmc.fast.base.BaseCommonActivity
import oms.mmc.fast.base.util.StatusBarUtil

@Route(path = "/compass/quanyi_gaoji")
class LuoPanQuanYiGaoJiActivity : BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return LuoPanQuanYiGaoJiFragment::class.java
    }

    override fun initView() {
        super.initView()

        StatusBarUtil.setStatusBarTransparent(this)
    }
}
