/*
 * Centered popup with a fixed layout whose confirm view only dismisses it. The lint suppression
 * covers the missing standard view constructors.
 */
package com.velviria.bountycommunity.question.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.R

/**
 * 提问后推荐邀请导师来回答的提示
 */
@SuppressLint("ViewConstructor")
class TeacherRecommendDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_teacher_recommend

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.TeacherRecommendTvConfirm).setOnClickListener {
            dismiss()
        }
    }
}
