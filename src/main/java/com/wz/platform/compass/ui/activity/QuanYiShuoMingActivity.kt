/*
 * Hosts QuanYiShuoMingFragment behind its own router path, with the base activity supplying the
 * fragment host.
 */
package com.wz.platform.compass.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.util.AppThemeManager
import com.wz.platform.compass.ui.fragment.QuanYiShuoMingFragment
import oms.mmc.fast.base.BaseCommonActivity

@Route(path = "/compass/quanyi_shuoming")
class QuanYiShuoMingActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> = QuanYiShuoMingFragment::class.java

    override fun initView() {
        super.initView()
        // The app theme is applied after the base view setup has run.
        AppThemeManager.applyTheme(this)
    }
}
