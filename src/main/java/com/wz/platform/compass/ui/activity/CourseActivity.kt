/*
 * Routed course screen that shows CourseFragment and sets a light, transparent status bar after
 * base content setup. The class is open so it can be subclassed.
 */
package com.wz.platform.compass.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.ui.fragment.CourseFragment
import oms.mmc.fast.base.BaseCommonActivity
import oms.mmc.fast.base.util.StatusBarUtil

@Route(path = "/compass/course")
open class CourseActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return CourseFragment::class.java
    }

    override fun initContent() {
        super.initContent()

        StatusBarUtil.setStatusBarLightMode(this)
        StatusBarUtil.setStatusBarTransparent(this)
    }
}
