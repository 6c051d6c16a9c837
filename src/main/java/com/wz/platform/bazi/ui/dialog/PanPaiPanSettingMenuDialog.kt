/*
 * Builds the settings popup in code and anchors it under a view, aligned to the view's end edge.
 * There are three fixed rows that report a settings tab name, and a fourth detail-mode toggle that
 * appears only on the Xi tab. Every row closes the popup before its callback runs. The callbacks
 * are read at click time, so they can be set before or after showAtView.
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
import com.wz.platform.bazi.R
import oms.mmc.fast.base.ext.dpToPxInt

/**
 * 排盘页右上角的设置菜单：打开通用/命盘/西派设置；在西派页另可切换详细模式
 */
class PanPaiPanSettingMenuDialog(
    private val activity: Activity,
    private val isXiTab: Boolean,
    private val isXiPanFlagOn: Boolean
) {

    /**
     * While this is null, a tap on a settings row only closes the popup.
     */
    private var clickCallback: ((String) -> Unit)? = null
    /**
     * While this is null, the detail toggle only closes the popup.
     */
    private var panTypeChangeCallback: ((Boolean) -> Unit)? = null

    /** 设置项被点击，参数为设置页的 tab：common、mingpan 或 xipan */
    fun setClickCallback(callback: (String) -> Unit) {
        clickCallback = callback
    }

    /** 西派页切换详细模式，参数为切换后的模式 */
    fun setClickPanTypeChangeCallback(callback: (Boolean) -> Unit) {
        panTypeChangeCallback = callback
    }

    fun showAtView(view: View) {
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // This local helper appends one styled row. Its listener dismisses the popup first and
        // then runs the row's action.
        fun addItem(textRes: Int, onClick: () -> Unit) {
            content.addView(TextView(activity).apply {
                setText(textRes)
                textSize = 14f
                setTextColor(Color.parseColor("#373737"))
                gravity = Gravity.CENTER_VERTICAL
                setPadding(dpToPxInt(16), dpToPxInt(10), dpToPxInt(16), dpToPxInt(10))
                setOnClickListener {
                    popup.dismiss()
                    onClick()
                }
            })
        }
        addItem(R.string.pan_setting_menu_common) { clickCallback?.invoke("common") }
        addItem(R.string.pan_setting_menu_mingpan) { clickCallback?.invoke("mingpan") }
        addItem(R.string.pan_setting_menu_xipan) { clickCallback?.invoke("xipan") }
        // The toggle's label names the action it will take. When the flag is on, it shows the
        // "detail off" text and passes false; when the flag is off, it shows "detail on" and
        // passes true.
        if (isXiTab) {
            val textRes = if (isXiPanFlagOn) R.string.pan_setting_menu_detail_off else R.string.pan_setting_menu_detail_on
            addItem(textRes) { panTypeChangeCallback?.invoke(!isXiPanFlagOn) }
        }
        // The popup is not measured first. It drops below the view, aligned to the view's end
        // edge.
        popup.showAsDropDown(view, 0, 0, Gravity.END)
    }
}
