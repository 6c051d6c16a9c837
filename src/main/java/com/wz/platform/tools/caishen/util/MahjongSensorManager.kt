/*
 * Supplies the unsupported-device reaction for BaseCompassSensorManager. It shows a confirm popup
 * with only a close button, which touching outside or pressing back cannot dismiss. When the
 * network is unavailable, a NetWordDialog is shown after it.
 */
package com.wz.platform.tools.caishen.util

import android.app.Activity
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.wz.platform.common.util.BaseCompassSensorManager
import oms.mmc.R
import oms.mmc.util.NetUtil
import oms.mmc.widget.NetWordDialog

class MahjongSensorManager(activity: Activity) : BaseCompassSensorManager(activity) {

    /**
     * Kept as a field because the constructor parameter is not a property, and the popups need the
     * Activity after construction.
     */
    private var activity2: Activity = activity

    override fun showUnsupportedToast() {
        val confirmPopupView = ConfirmPopupView(activity2, 0)
        confirmPopupView.titleTextView.text = "提示"
        confirmPopupView.contentTextView.text = "您的设备不支持陀螺仪无法使用该功能，您可以用家人或者朋友的手机试试。"
        confirmPopupView.cancelTextView.visibility = View.GONE
        confirmPopupView.confirmTextView.text = "关闭"
        XPopup.Builder(activity2)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(confirmPopupView)
            .show()
        if (!NetUtil.isNetworkAvailable(activity2, false)) {
            val wordDialog = NetWordDialog(activity2, R.style.OMSMMCDialog)
            wordDialog.show()
        }
    }
}
