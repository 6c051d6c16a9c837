/*
 * Hosts HdCompassIntroduceFragment as the content of a BaseCommonActivity and applies the status
 * bar style after the content is initialised.
 */
package com.wz.platform.compass.modules.smart.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.modules.smart.ui.fragment.HdCompassIntroduceFragment
import oms.mmc.fast.base.BaseCommonActivity
import oms.mmc.fast.base.util.StatusBarUtil

@Route(path = "/compass/compasses_intro")
class HdCompassIntroduceActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> =
        HdCompassIntroduceFragment::class.java

    override fun initContent() {
        super.initContent()
        StatusBarUtil.setStatusBarStyle(this)
    }
}
