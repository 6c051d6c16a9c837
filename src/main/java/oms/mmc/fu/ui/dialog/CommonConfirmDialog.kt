/*
 * Wraps XPopup's confirm popup. The companion helpers load a message from resources and show it
 * with an empty title and the module's OK and cancel texts, so callers supply only the action to
 * run on confirm.
 */
package oms.mmc.fu.ui.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import oms.mmc.fu.R

/**
 * A confirm/cancel question; onConfirm runs only on confirm.
 */
class CommonConfirmDialog(
    private val context: Context,
    private val title: String,
    private val content: String,
    private val confirmText: String,
    private val cancelText: String,
    private val onConfirm: () -> Unit
) {

    fun showDialog() {
        // asConfirm takes the cancel text before the confirm text. The null cancel listener means
        // cancel only closes the popup, and false keeps the cancel button visible.
        XPopup.Builder(context)
            .asConfirm(title, content, cancelText, confirmText, { onConfirm() }, null, false)
            .show()
    }

    companion object {
        /** Asks before leaving the wish form. */
        fun showCancelConfirm(context: Context, onConfirm: () -> Unit) {
            show(context, R.string.fy_edit_user_info_dialog_cancel_tip, onConfirm)
        }

        /** Asks before saving a wish with blank fields. */
        fun showSaveConfirm(context: Context, onConfirm: () -> Unit) {
            show(context, R.string.fy_edit_user_info_dialog_save_tip, onConfirm)
        }

        private fun show(context: Context, contentRes: Int, onConfirm: () -> Unit) {
            val res = context.resources
            // The empty title leaves the resource message as the only text shown.
            CommonConfirmDialog(
                context, "", res.getString(contentRes), res.getString(R.string.fy_base_ok),
                res.getString(R.string.fy_base_cancel), onConfirm
            ).showDialog()
        }
    }
}
