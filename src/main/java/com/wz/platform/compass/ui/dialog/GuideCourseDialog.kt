/*
 * Builds its content in onCreate, so the buttons are wired only once the dialog is first shown.
 */
package com.wz.platform.compass.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.wz.platform.compass.R
import com.wz.platform.compass.ui.activity.CourseActivity

/**
 * 首次选罗盘时的课程引导：去学习打开罗盘课程页，关闭只关弹窗。
 */
class GuideCourseDialog(private val activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_guide_course)
        // The transparent window background leaves only the layout's own drawing visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<View>(R.id.vGuideCourseGo).setOnClickListener {
            dismiss()
            activity.startActivity(Intent(activity, CourseActivity::class.java))
        }
        findViewById<View>(R.id.vGuideCourseClose).setOnClickListener { dismiss() }
    }
}
