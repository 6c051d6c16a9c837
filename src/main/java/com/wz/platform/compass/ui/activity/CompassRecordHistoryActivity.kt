/*
 * Routed record and history screen that shows CompassRecordHistoryFragment. It makes the status
 * bar transparent once the base setup in initView has run.
 */
package com.wz.platform.compass.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.ui.fragment.CompassRecordHistoryFragment
import oms.mmc.fast.base.BaseCommonActivity
import oms.mmc.fast.base.util.StatusBarUtil

/**
 * 指南针记录/历史acivity
 */
@Route(path = "/compass/compass_record")
class CompassRecordHistoryActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> = CompassRecordHistoryFragment::class.java

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarTransparent(this)
    }
}
