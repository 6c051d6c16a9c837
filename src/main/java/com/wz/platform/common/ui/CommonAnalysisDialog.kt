/*
 * Builds the dialog's view in code as a white vertical column: a bold conclusion, the explanation
 * below it, and a red close label that dismisses. All spacing derives from 20 dp converted by
 * screen density.
 */
package com.wz.platform.common.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog

/**
 * 解析说明弹窗：上方是结论，下方是释义，点空白处或"知道了"关闭。
 */
class CommonAnalysisDialog(context: Context, content: String, explain: String) : AppCompatDialog(context) {

    init {
        // At density 3.0 the padding is 60 px and the half padding is 30 px.
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        // The bottom gets half padding because the close label adds its own.
        root.setPadding(padding, padding, padding, padding / 2)

        val contentView = TextView(context)
        contentView.text = content
        contentView.textSize = 16f
        // Keeps the current typeface family and only adds bold.
        contentView.setTypeface(contentView.typeface, Typeface.BOLD)
        contentView.setTextColor(Color.parseColor("#333333"))
        root.addView(contentView)

        val explainView = TextView(context)
        explainView.text = explain
        explainView.textSize = 14f
        explainView.setTextColor(Color.parseColor("#666666"))
        explainView.setPadding(0, padding / 2, 0, padding / 2)
        root.addView(explainView)

        val closeView = TextView(context)
        closeView.text = "知道了"
        closeView.textSize = 15f
        closeView.gravity = Gravity.CENTER
        closeView.setTextColor(Color.parseColor("#C8392B"))
        closeView.setPadding(0, padding / 2, 0, padding / 2)
        closeView.setOnClickListener { dismiss() }
        root.addView(closeView)

        setContentView(root)
        // Touching outside cancels the dialog as well.
        setCanceledOnTouchOutside(true)
    }
}
