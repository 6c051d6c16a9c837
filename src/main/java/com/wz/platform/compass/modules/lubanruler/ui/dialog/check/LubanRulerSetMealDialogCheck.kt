/*
 * Decides whether the luban ruler set-meal dialog should pop up, and records that it has been
 * shown. createPopupView builds the dialog only when storage still reports the first set-meal flag
 * and SettlementManager says the "lubanchi" type is not locked; otherwise it returns null.
 * showPopup clears that flag after the base class has shown the dialog, so later checks return
 * null.
 */
package com.wz.platform.compass.modules.lubanruler.ui.dialog.check

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.core.BasePopupView
import com.wz.platform.compass.modules.lubanruler.ui.dialog.LubanRulerSetMealDialog
import com.wz.platform.pay.user.SettlementManager

import oms.mmc.fastdialog.check.AbstractDialogCheck
import oms.mmc.lubanruler.util.LubanRulerStorage

class LubanRulerSetMealDialogCheck(
    activity: FragmentActivity?,
    private val goPayCallback: () -> Unit
) : AbstractDialogCheck(activity) {
    
    override fun createPopupView(activity: FragmentActivity): BasePopupView? {
        
        val isLubanchiSetMeal = LubanRulerStorage.getInstance().isFirstSetMeal()
        val isLock = SettlementManager.getInstance().isTypeLocked("lubanchi")

        // Both conditions must hold. If the flag is already cleared, or "lubanchi" is locked, no
        // dialog is created.
        if (isLubanchiSetMeal && !isLock) {
            return LubanRulerSetMealDialog(activity, goPayCallback)
        }
        return null
    }

    override fun showPopup(dialog: BasePopupView) {
        super.showPopup(dialog)
        // The flag is cleared only after super.showPopup runs. A check that returned null never
        // consumes the first-time chance.
        LubanRulerStorage.getInstance().markFirstSetMealDone()
    }
}
