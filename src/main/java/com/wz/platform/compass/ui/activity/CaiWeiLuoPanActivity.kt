/*
 * Routed screen that shows CaiWeiLuoPanFragment as its content. Once the base class has set up
 * that content, it makes the status bar transparent.
 */
package com.wz.platform.compass.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.compass.ui.fragment.CaiWeiLuoPanFragment
import oms.mmc.fast.base.util.StatusBarUtil

@Route(path = "/compass/caiweiluopan")
class CaiWeiLuoPanActivity : BaseWzCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return CaiWeiLuoPanFragment::class.java
    }

    override fun initContent() {
        super.initContent()
        StatusBarUtil.setStatusBarTransparent(this)
    }
}
