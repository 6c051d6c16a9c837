package com.wz.platform.home.ui.dialog.check

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.wz.platform.home.ui.fragment.HomePaidIndexFragment
import com.wz.platform.home.util.HomeGuideUtil
import oms.mmc.fastdialog.check.AbstractDialogCheck

/**
 * 首页新手引导：引导出现时等它结束再继续下一个弹窗，未出现则直接继续
 */
class ShowIndexGuideCheck(activity: FragmentActivity?) : AbstractDialogCheck(activity) {

    override fun createPopupView(activity: FragmentActivity): BasePopupView? = null

    override fun show(activity: FragmentActivity?) {
        if (shouldSkip(activity)) return
        val listView = HomePaidIndexFragment.getRecommendFragment()?.getListView()
        val started = HomeGuideUtil.showHomeGuide(activity!!, listView) {
            runNext(activity)
        }
        if (!started) {
            runNext(activity)
        }
    }
}
