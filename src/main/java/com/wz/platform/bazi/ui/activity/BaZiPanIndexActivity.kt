/*
 * Hosts BaZiIndexFragment as its single content fragment and, after the base content setup, makes
 * the status bar transparent with light mode.
 */
package com.wz.platform.bazi.ui.activity

import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.bazi.ui.fragment.BaZiIndexFragment
import oms.mmc.fast.base.util.StatusBarUtil

class BaZiPanIndexActivity : BaseWzCommonActivity() {

    override fun getFragmentClass(): Class<*> = BaZiIndexFragment::class.java

    override fun initContent() {
        super.initContent()
        StatusBarUtil.setTransparentStatusBar(this)
        StatusBarUtil.setLightMode(this)
    }
}
