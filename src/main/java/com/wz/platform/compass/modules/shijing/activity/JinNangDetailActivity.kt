/*
 * Hosts JinNangDetailFragment inside a BaseCommonActivity shell. It applies StatusBarUtil styling
 * once the base class has initialized the content.
 */
package com.wz.platform.compass.modules.shijing.activity

import oms.mmc.fast.base.BaseCommonActivity
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fslp.shijing.fragment.JinNangDetailFragment

class JinNangDetailActivity : BaseCommonActivity() {

    override fun getFragmentClass(): Class<*> = JinNangDetailFragment::class.java

    override fun initContent() {
        super.initContent()
        StatusBarUtil.setupStatusBar(this)
    }
}
