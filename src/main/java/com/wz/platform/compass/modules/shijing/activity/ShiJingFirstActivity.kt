/*
 * Registered with ARouter at "/compass/shijing_enter". It hosts ShiJingFirstFragment through
 * BaseCommonActivity and styles the status bar after the base content setup.
 */
package com.wz.platform.compass.modules.shijing.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.modules.shijing.fragment.ShiJingFirstFragment

import oms.mmc.fast.base.BaseCommonActivity
import oms.mmc.fast.base.util.StatusBarUtil

/**
 * Callers that navigate by this path string must use exactly this value to reach the activity.
 */
@Route(path = "/compass/shijing_enter")
class ShiJingFirstActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> = ShiJingFirstFragment::class.java

    override fun initContent() {
        super.initContent()
        StatusBarUtil.setupStatusBar(this)
    }
}
