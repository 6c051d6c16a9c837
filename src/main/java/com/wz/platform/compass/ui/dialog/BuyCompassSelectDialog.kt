/*
 * Centered popup with two ways to unlock the item named by content. The compass option dismisses
 * the popup and runs callback. The VIP option dismisses it and asks the home service to open a
 * mini program for the VIP action, using act. All three fields are lateinit, so the caller must
 * set them before the popup content is built.
 */
package com.wz.platform.compass.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.compass.R
import com.wz.platform.service.ServiceManager
import oms.mmc.fast.base.ext.setOnClick

@SuppressLint("ViewConstructor")
class BuyCompassSelectDialog protected constructor(): CenterPopupView(null) {

    /**
     * Read in initPopupContent; if any of these is still unset there,
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var content: String
    lateinit var callback: () -> Unit
    lateinit var act: Activity

    override fun getImplLayoutId(): Int = R.layout.dialog_buy_compass_select

    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()
        val vCompassSelectTitle = findViewById<TextView>(R.id.vCompassSelectTitle)
        val vCompassSelect = findViewById<LinearLayoutCompat>(R.id.vCompassSelect)
        val vCompassSelectText = findViewById<TextView>(R.id.vCompassSelectText)
        val vVipSelect = findViewById<LinearLayoutCompat>(R.id.vVipSelect)
        vCompassSelectTitle.text = "·$content·"
        vCompassSelectText.text = "解锁${content}"
        vCompassSelect.setOnClick {
            dismiss()
            callback.invoke()
        }
        vVipSelect.setOnClick {
            dismiss()
            //使用VIP
            ServiceManager.getInstance().getHomeService()?.openMiniProgram(
                act, ActionConfig.getVipAction(), ""
            )
        }
    }
}
