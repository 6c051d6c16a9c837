/*
 * Hosts LiJiChiIntroductionFragment at the "/compass/lijichi_introduction" route and sets up the
 * status bar in initView rather than initContent.
 */
package com.wz.platform.compass.modules.lijichi.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.modules.lijichi.ui.fragment.LiJiChiIntroductionFragment
import oms.mmc.actresult.launcher.PickContentLauncher
import oms.mmc.actresult.launcher.TakePictureLauncher
import oms.mmc.fast.base.BaseCommonActivity
import oms.mmc.fast.base.util.StatusBarUtil

@Route(path = "/compass/lijichi_introduction")
class LiJiChiIntroductionActivity : BaseCommonActivity() {

    /**
     * Both launchers are created when the activity is constructed, before any lifecycle callback
     * runs, and are public so code holding this activity can use them.
     */
    val pickContentLauncher = PickContentLauncher(this)
    val takePictureLauncher = TakePictureLauncher(this)

    override fun getFragmentClass(): Class<*> {
        return LiJiChiIntroductionFragment::class.java
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setupStatusBar(this)
    }
}
