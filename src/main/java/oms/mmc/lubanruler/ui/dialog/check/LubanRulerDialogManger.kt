/*
 * Assembles the ruler screen's dialog checks: the first-use guide, then the set-meal check.
 */
package oms.mmc.lubanruler.ui.dialog.check

import androidx.fragment.app.FragmentActivity
import com.wz.platform.compass.modules.lubanruler.ui.dialog.check.LubanRulerSetMealDialogCheck
import oms.mmc.fastdialog.check.BaseDialogManager
import oms.mmc.fastdialog.check.BaseMultiDialogManager

class LubanRulerDialogManger(
    private val goPayCallback: () -> Unit,
) : BaseDialogManager() {

    /**
     * A null activity is passed to both checks as is; goPayCallback reaches only the set-meal
     * check.
     */
    override fun createBuilder(activity: FragmentActivity?): BaseMultiDialogManager.Builder {
        return BaseMultiDialogManager.Builder()
            .addCheck(LubanRulerGuideDialogCheck(activity))
            .addCheck(LubanRulerSetMealDialogCheck(activity, goPayCallback))
    }
}
