package com.wz.platform.home.ui.dialog.check

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import oms.mmc.bcdialog.config.BCConfig
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.fastdialog.check.AbstractDialogCheck

/**
 * 首页组合广告弹窗：取后台配置的列表弹窗（多条广告合在一个弹窗里），有则展示，展示完或没有时继续下一个弹窗
 */
class CombineAdCheck(activity: FragmentActivity?) : AbstractDialogCheck(activity) {

    override fun createPopupView(activity: FragmentActivity): BasePopupView? = null

    override fun show(activity: FragmentActivity?) {
        if (shouldSkip(activity)) return
        val config = BCConfig()
        config.dialogType = "1"
        config.extra = "wz_home_combine"
        BCDialogManager.showDialogList(activity, config, { builder ->
            val first = builder.checks.firstOrNull()
            if (first == null) {
                runNext(activity)
            } else {
                builder.checks.last().nextCheck = nextCheck
                first.show(activity)
            }
        })
    }
}
