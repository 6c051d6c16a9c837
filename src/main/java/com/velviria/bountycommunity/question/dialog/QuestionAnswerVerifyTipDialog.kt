/*
 * Centered confirm/cancel tip: confirm closes the popup and then runs clickCallback, while cancel
 * only closes it, so the callback never fires on cancel.
 */
package com.velviria.bountycommunity.question.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.R

@SuppressLint("ViewConstructor")
class QuestionAnswerVerifyTipDialog(
    context: Context,
    private val clickCallback: () -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.QuestionAnswerVerifyTipTvConfirm).setOnClickListener {
            onConfirmClick(it)
        }
        findViewById<TextView>(R.id.QuestionAnswerVerifyTipTvCancel).setOnClickListener {
            onCancelClick(it)
        }
    }

    /**
     * Dismisses before the callback, so anything the callback opens appears after this popup
     * starts closing.
     */
    private fun onConfirmClick(v: View) {
        dismiss()
        clickCallback()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_question_answer_verify_tip
}
