/*
 * Registered with ARouter under /baziPan/add_or_select_hepan so it can be opened by route string.
 * It hosts BountyHePanAddOrSelectFragment and, after base setup, sets a transparent, light-mode
 * status bar.
 */
package com.wz.platform.bazi.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.bazi.ui.fragment.hepan.BountyHePanAddOrSelectFragment
import oms.mmc.fast.base.util.StatusBarUtil

@Route(path = "/baziPan/add_or_select_hepan")
class BountyHePanAddOrSelectActivity : BaseWzCommonActivity() {

    override fun getFragmentClass(): Class<*> = BountyHePanAddOrSelectFragment::class.java

    override fun initContent() {
        super.initContent()
        StatusBarUtil.setTransparentStatusBar(this)
        StatusBarUtil.setLightMode(this)
    }
}
