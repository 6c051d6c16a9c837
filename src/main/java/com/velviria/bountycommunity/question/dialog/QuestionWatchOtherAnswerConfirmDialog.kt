/*
 * Centered three-button choice: answer first reports false, watch now reports true, and cancel
 * only closes the popup without calling clickCallback.
 */
package com.velviria.bountycommunity.question.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.R

@SuppressLint("ViewConstructor")
class QuestionWatchOtherAnswerConfirmDialog(
    context: Context,
    private val clickCallback: (isWatchNow: Boolean) -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.QuestionWatchOtherAnswerTvAnswerFist).setOnClickListener {
            onAnswerFirstClick(it)
        }
        findViewById<TextView>(R.id.QuestionWatchOtherAnswerTvWatchNow).setOnClickListener {
            onWatchNowClick(it)
        } // 立即围观
        findViewById<TextView>(R.id.QuestionWatchOtherAnswerTvCancel).setOnClickListener {
            onCancelClick(it)
        }
    }

    /**
     * Each reporting handler dismisses before invoking clickCallback, so the caller acts after the
     * popup has begun closing.
     */
    private fun onAnswerFirstClick(v: View) {
        dismiss()
        clickCallback(false)
    }

    private fun onWatchNowClick(v: View) {
        dismiss()
        clickCallback(true)
    }

    /**
     * Cancel makes no callback, so the caller gets no result for this choice.
     */
    private fun onCancelClick(v: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_question_watch_other_answer_confirm
}
