package com.wz.platform.home.ui.dialog.check

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.home.R
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.actresult.router.Router
import oms.mmc.fastdialog.check.AbstractDialogCheck

/**
 * 罗盘应用中尚未拥有罗盘时，提示罗盘升级，查看打开升级介绍
 */
class CompassUpgradeDialogCheck(activity: FragmentActivity?) : AbstractDialogCheck(activity) {

    override fun createPopupView(activity: FragmentActivity): BasePopupView? {
        if (!AppConfigHolder.instance.isKnownApp() || !SettlementManager.getInstance().isTypeLocked("wanzong_luopan")) {
            return null
        }
        return XPopup.Builder(activity).asCustom(UpgradePopup(activity))
    }

    private class UpgradePopup(activity: FragmentActivity) : CenterPopupView(activity) {

        override fun getImplLayoutId(): Int = R.layout.home_dialog_compass_upgrade

        override fun onCreate() {
            super.onCreate()
            findViewById<View>(R.id.vCompassUpgrade_Look_Tv).setOnClickListener {
                dismiss()
                Router.instance.navigation("/compass/upgrade_intro")
            }
            findViewById<View>(R.id.vCompassUpgrade_Close_Tv).setOnClickListener { dismiss() }
        }
    }
}
