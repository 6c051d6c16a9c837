/*
 * Hosts HouseConfirmPositionFragment in a common activity shell routed at /house/confirm_position,
 * and applies the app theme during view setup.
 */
package com.wz.platform.compass.modules.house.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.util.AppThemeManager
import com.wz.platform.compass.modules.house.ui.fragment.HouseConfirmPositionFragment
import oms.mmc.fast.base.BaseCommonActivity

@Route(path = "/house/confirm_position")
class HouseConfirmPositionActivity : BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> {
        return HouseConfirmPositionFragment::class.java
    }

    override fun initView() {
        super.initView()
        // The theme is applied only after the base class's initView has run.
        AppThemeManager.applyTheme(this)
    }
}
