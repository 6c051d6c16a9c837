package com.wz.platform.home.ui.dialog.check

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.wz.platform.base.ext.isSameDayMillis
import com.wz.platform.home.ui.dialog.MelteRioRecommendAskDialog
import com.wz.platform.home.ui.dialog.MelteRioTeacherChatDialog
import com.wz.platform.home.util.HomeStorage
import oms.mmc.fastdialog.check.AbstractDialogCheck

/**
 * 服务页弹窗：每天最多一次；有可用的提问券（或未登录）时推荐提问，否则推荐老师对话
 */
class BountyQuestionGuideDialogCheck(activity: FragmentActivity?, private val couponAvailable: Boolean) :
    AbstractDialogCheck(activity) {

    override fun createPopupView(activity: FragmentActivity): BasePopupView? {
        val storage = HomeStorage.instance
        if (isSameDayMillis(storage.lastShowBountyGuideDialogTime, System.currentTimeMillis())) {
            return null
        }
        storage.lastShowBountyGuideDialogTime = System.currentTimeMillis()
        return XPopup.Builder(activity).asCustom(
            if (couponAvailable) MelteRioRecommendAskDialog(activity) else MelteRioTeacherChatDialog(activity)
        )
    }
}
