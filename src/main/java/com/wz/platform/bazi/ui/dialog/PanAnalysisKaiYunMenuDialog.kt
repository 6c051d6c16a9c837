/*
 * Builds a one-item popup menu in code and shows it directly above the anchor button. Tapping the
 * item closes the popup and asks the home service, if one is available, to open the kai-yun mini
 * program.
 */
package com.wz.platform.bazi.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.bazi.R
import com.wz.platform.service.ServiceManager
import oms.mmc.fast.base.ext.dpToPxInt

/**
 * 分析页底部"一键开运"的菜单：在按钮上方弹出，选择后打开开运入口
 */
class PanAnalysisKaiYunMenuDialog(private val activity: Activity) {

    fun show(anchor: View) {
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        // Making the popup focusable lets it take touches and the back key, so it closes without a
        // pick.
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // A background drawable is set so that a tap outside the popup dismisses it.
        popup.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        content.addView(TextView(activity).apply {
            setText(R.string.bazi_analysis_kaiyun)
            textSize = 14f
            setTextColor(Color.parseColor("#373737"))
            gravity = Gravity.CENTER_VERTICAL
            setPadding(dpToPxInt(16), dpToPxInt(10), dpToPxInt(16), dpToPxInt(10))
            setOnClickListener {
                popup.dismiss()
                // If no home service is available, the tap only closes the menu.
                ServiceManager.getInstance().getHomeService()
                    ?.openMiniProgram(activity, ActionConfig.getKaiYunAction(), "9")
            }
        })
        // The content is measured before it is shown so that measuredHeight is known for the
        // offset below.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // showAsDropDown places the popup below the anchor's bottom edge, so the offset lifts it
        // by the anchor height plus the content height. For example, a 40px anchor and a 60px menu
        // give an offset of -100, which puts the menu's bottom on the anchor's top edge.
        popup.showAsDropDown(anchor, 0, -anchor.height - content.measuredHeight)
    }
}
