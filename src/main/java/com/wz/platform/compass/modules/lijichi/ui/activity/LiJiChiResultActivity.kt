/*
 * Hosts LiJiChiResultFragment, taken from the oms.mmc.luck_lijichi package, at the
 * "/compass/lijichi_result" route, and sets up the status bar after the base initView.
 */
package com.wz.platform.compass.modules.lijichi.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import oms.mmc.fast.base.BaseCommonActivity
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.luck_lijichi.lijichi.ui.fragment.LiJiChiResultFragment

@Route(path = "/compass/lijichi_result")
class LiJiChiResultActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return LiJiChiResultFragment::class.java
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setupStatusBar(this)
    }
}
