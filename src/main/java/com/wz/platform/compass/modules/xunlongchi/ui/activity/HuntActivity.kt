/*
 * Hosts HuntFragment on a routed screen: the base activity takes the fragment class from
 * getFragmentClass, and initView applies the app theme once the base setup has run.
 */
package com.wz.platform.compass.modules.xunlongchi.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.util.AppThemeManager
import com.wz.platform.compass.modules.xunlongchi.ui.fragment.HuntFragment
import oms.mmc.fast.base.BaseCommonActivity

/**
 * 描述: 寻龙尺
 */
@Route(path = "/compass/hunt")
class HuntActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return HuntFragment::class.java
    }

    override fun initView() {
        super.initView()
        AppThemeManager.applyTheme(this)
    }
}
