/*
 * Centered popup that shows the tip string given at construction. The confirm view only dismisses
 * it and passes nothing back. The lint suppression is there because the view has only this custom
 * constructor.
 */
package com.velviria.bountycommunity.question.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.R

/**
 * 导师暂不能咨询时的提示
 */
@SuppressLint("ViewConstructor")
class TeacherChatUnavailableTipDialog(
    context: Context,
    private val tip: String
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_teacher_chat_unavailable_tip

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.TeacherChatUnavailableTvTip).text = tip
        findViewById<View>(R.id.TeacherChatUnavailableTvConfirm).setOnClickListener {
            dismiss()
        }
    }
}
