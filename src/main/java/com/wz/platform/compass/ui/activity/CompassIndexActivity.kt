/*
 * Routed compass screen that shows SmartCompassFragment. After base content setup it switches the
 * status bar to light mode and transparency. It also exposes a permission launcher tied to this
 * activity.
 */
package com.wz.platform.compass.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.compass.modules.smart.ui.fragment.SmartCompassFragment
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.util.StatusBarUtil

@Route(path = "/compass/smart_compass")
class CompassIndexActivity : BaseWzCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return SmartCompassFragment::class.java
    }

    override fun initContent() {
        super.initContent()

        StatusBarUtil.setStatusBarLightMode(this)
        StatusBarUtil.setStatusBarTransparent(this)
    }

    /**
     * Public and created as the activity is constructed, before any lifecycle callback, so hosted
     * code can request runtime permissions through it.
     */
    val permissionLauncher = RequestPermissionLauncher(this@CompassIndexActivity)
}
