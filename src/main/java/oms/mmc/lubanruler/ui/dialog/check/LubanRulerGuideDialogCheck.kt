/*
 * Guide check that records the first-use guide as shown each time its popup is shown.
 */
package oms.mmc.lubanruler.ui.dialog.check

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import oms.mmc.fastdialog.check.AbstractDialogCheck
import oms.mmc.lubanruler.util.LubanRulerStorage

class LubanRulerGuideDialogCheck(activity: FragmentActivity?) : AbstractDialogCheck(
    activity
) {

    override fun createPopupView(activity: FragmentActivity): BasePopupView? {
        return null
    }

    override fun showPopup(dialog: BasePopupView) {
        super.showPopup(dialog)
        // Written after super.showPopup returns, so a throw there leaves the guide unmarked.
        LubanRulerStorage.getInstance().markFirstGuideShown()
    }
}
