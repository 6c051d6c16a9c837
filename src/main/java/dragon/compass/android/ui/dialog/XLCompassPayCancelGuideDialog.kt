/*
 * Shows a centered popup with two choices after a payment is cancelled. The continue button
 * dismisses the popup and then runs continuePay. The leave button only dismisses.
 */
package dragon.compass.android.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import dragon.compass.android.R
import oms.mmc.fast.base.ext.onClick

/**
 * 取消购买高级罗盘时的挽留：继续支付或离开。
 */
@SuppressLint("ViewConstructor")
class XLCompassPayCancelGuideDialog(activity: FragmentActivity, private val continuePay: () -> Unit) :
    CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_xl_compass_pay_cancel_guide
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.vPayCancelGuideContinue).onClick {
            dismiss()
            // continuePay runs only after dismiss has been requested, so the popup is already
            // closing when the payment flow resumes.
            continuePay.invoke()
        }
        findViewById<View>(R.id.vPayCancelGuideLeave).onClick { dismiss() }
    }
}
