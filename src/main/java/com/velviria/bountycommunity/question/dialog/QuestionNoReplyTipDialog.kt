/*
 * Centered notice whose confirm button opens a page through CommunityIntentHelper and then closes
 * the popup.
 */
package com.velviria.bountycommunity.question.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R

/**
 * 问题无回答提示
 */
class QuestionNoReplyTipDialog(
    context: Context,
    private val dismissListener: () -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.QuestionNoReplyDialogTvConfirm)
            .setOnClickListener {
                CommunityIntentHelper.openPage(context)
                dismiss()
            }

        // Runs dismissListener when the popup is dismissed, including the dismissal triggered by
        // the confirm button.
        setOnDismissListener {
            dismissListener()
        }

    }

    override fun getImplLayoutId(): Int = R.layout.dialog_question_noreply_tip
}
