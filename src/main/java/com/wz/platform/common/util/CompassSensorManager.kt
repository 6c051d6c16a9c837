/*
 * Supplies the dialog that BaseCompassSensorManager shows when the compass is not supported. The
 * dialog uses a custom layout; its close button dismisses it and its other button does nothing. If
 * the network check reports no connection, a network dialog is opened on top of it.
 */
package com.wz.platform.common.util

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import com.wz.platform.common.R
import oms.mmc.util.NetUtil
import oms.mmc.widget.MMCAlertDialog
import oms.mmc.widget.NetWordDialog

class CompassSensorManager(activity: Activity) : BaseCompassSensorManager(activity) {

    private val hostActivity = activity

    override fun showUnsupportedToast() {
        val dialog = MMCAlertDialog(hostActivity)
        dialog.setContentView(R.layout.layout_no_luopan_dialog)
        (dialog.findViewById<View>(R.id.fslp_no_luopan_dialog_comment_cancel) as ImageButton).setOnClickListener {
            dialog.dismiss()
        }

        (dialog.findViewById<View>(R.id.fslp_no_luopan_btn_comment) as Button).setOnClickListener {
            ignoreClick(it)
        }
        dialog.show()
        // The network dialog is shown in addition to the unsupported dialog, not in its place.
        if (!NetUtil.isNetworkConnected(hostActivity, false)) {
            NetWordDialog(hostActivity, oms.mmc.R.style.OMSMMCDialog).show()
        }
    }

    companion object {
        // 按钮点击不做处理
        private fun ignoreClick(v: View?) {

        }
    }
}
