/*
 * Hosts FengShuiXingGuaConfigAdFragment as this screen's single fragment through
 * BaseWzCommonActivity, and applies the status bar style when the content is initialised.
 */
package com.wz.platform.compass.modules.smart.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.compass.modules.smart.ui.fragment.FengShuiXingGuaConfigAdFragment
import oms.mmc.fast.base.util.StatusBarUtil

@Route(path = "/compass/xinggua_total")
class FengShuiXingGuaEnterActivity : BaseWzCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return FengShuiXingGuaConfigAdFragment::class.java
    }

    override fun initContent() {
        super.initContent()
        StatusBarUtil.setStatusBarStyle(this)
    }
}
