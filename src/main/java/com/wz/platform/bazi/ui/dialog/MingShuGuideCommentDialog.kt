/*
 * Shows an alert inviting a review. The positive button dismisses the alert and then calls
 * onGoComment; cancel closes it with no callback.
 */
package com.wz.platform.bazi.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.wz.platform.bazi.R

/**
 * 命书的好评引导：确认后由 onGoComment 前往应用市场评论
 */
class MingShuGuideCommentDialog(
    private val activity: Activity,
    private val onGoComment: () -> Unit
) {

    fun show() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.bazi_mingshu_guide_comment_tip)
            .setPositiveButton(R.string.bazi_mingshu_guide_comment_go) { dialog, _ ->
                dialog.dismiss()
                // This is the only path to onGoComment; closing the alert any other way reports
                // nothing.
                onGoComment()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
