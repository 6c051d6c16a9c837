/*
 * Shows a centered popup when a record cannot be saved. showDialog hosts this instance in XPopup.
 * The close button only dismisses, and the unlock button dismisses before running goUnlock.
 */
package dragon.compass.android.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import dragon.compass.android.R
import oms.mmc.fast.base.ext.onClick

/**
 * 当前盘面未解锁，不能保存记录：去解锁或关闭。
 */
@SuppressLint("ViewConstructor")
class XLSaveCompassFailedDialog(private val activity: FragmentActivity, private val goUnlock: () -> Unit) :
    CenterPopupView(activity) {

    fun showDialog() {
        XPopup.Builder(activity).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_xl_save_compass_failed
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.vSaveCompassFailedClose).onClick { dismiss() }
        findViewById<View>(R.id.vSaveCompassFailedBtn).onClick {
            dismiss()
            // goUnlock runs after dismiss is requested, so the unlock flow does not open
            // underneath this popup.
            goUnlock.invoke()
        }
    }
}
