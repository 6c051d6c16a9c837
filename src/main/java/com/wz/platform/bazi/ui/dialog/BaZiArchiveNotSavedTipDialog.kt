/*
 * Shows an alert saying the quick chart is unsaved. Only the positive button calls onSave, after
 * the alert is dismissed. Cancel just closes it with no callback.
 */
package com.wz.platform.bazi.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.wz.platform.bazi.R

/**
 * 当前时间的快速起盘尚未保存时的提示：确认后由 onSave 保存档案
 */
class BaZiArchiveNotSavedTipDialog(
    private val activity: Activity,
    private val onSave: () -> Unit
) {

    fun showDialog() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.pan_archive_not_saved_tip)
            .setPositiveButton(R.string.pan_archive_not_saved_tip_save) { dialog, _ ->
                dialog.dismiss()
                // This runs after dismiss(), so anything onSave opens does not appear beneath the
                // alert.
                onSave()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
