package com.wz.platform.home.ui.dialog.check

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.home.ui.dialog.GuideLoginTipDialog
import oms.mmc.fastdialog.check.AbstractDialogCheck

/**
 * 未登录时弹出登录引导
 */
class CheckLoginDialogCheck(activity: FragmentActivity?) : AbstractDialogCheck(activity) {

    override fun createPopupView(activity: FragmentActivity): BasePopupView? {
        if (LoginMsgHandler.getInstance().isLoggedIn) {
            return null
        }
        return XPopup.Builder(activity).asCustom(GuideLoginTipDialog(activity))
    }
}
