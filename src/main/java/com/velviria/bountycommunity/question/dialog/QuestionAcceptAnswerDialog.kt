/*
 * Centered confirmation popup for accepting an answer: the confirm button closes the popup and
 * then runs the caller's callback, while cancel only closes it.
 */
package com.velviria.bountycommunity.question.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.R
import oms.mmc.fast.base.ext.setOnClick

/**
 * 用户采纳回答的弹窗
 */
@SuppressLint("ViewConstructor")
class QuestionAcceptAnswerDialog(
    context: Context,
    private val confirmCallback: (() -> Unit)
) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int = R.layout.dialog_question_accept_confirm

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.QuestionAcceptDialogTvConfirm).setOnClick {
            dismiss()
            confirmCallback.invoke()
        }

        // Cancel dismisses without ever invoking confirmCallback.
        findViewById<View>(R.id.QuestionAcceptDialogTvCancel).setOnClick {
            dismiss()
        }
    }

}
