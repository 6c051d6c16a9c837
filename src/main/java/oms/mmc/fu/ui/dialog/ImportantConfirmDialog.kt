package oms.mmc.fu.ui.dialog

import android.app.Activity
import oms.mmc.fu.R

/**
 * 化符 questions: the warning that huafu cannot be undone, and the choice between signing the
 * charm first and going on.
 */
object ImportantConfirmDialog {

    fun show(activity: Activity, onConfirm: () -> Unit) {
        val res = activity.resources
        CommonConfirmDialog(
            activity, "", res.getString(R.string.fy_huafu_confirm_tip),
            res.getString(R.string.fy_base_ok), res.getString(R.string.fy_base_cancel), onConfirm
        ).showDialog()
    }

    fun showWithChoice(activity: Activity, onWrite: () -> Unit, onContinue: () -> Unit) {
        val dialog = VerifyHuaFuDialog(activity)
        dialog.setListener(object : VerifyHuaFuDialog.VerifyHuaFuDialogListener {
            override fun onContinue() {
                onContinue()
            }

            override fun onWrite() {
                onWrite()
            }
        })
        dialog.show()
    }
}
