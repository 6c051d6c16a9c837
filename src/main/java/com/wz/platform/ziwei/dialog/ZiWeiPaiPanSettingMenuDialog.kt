package com.wz.platform.ziwei.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.wz.platform.ziwei.R
import oms.mmc.fast.base.ext.dpToPxInt

/**
 * 紫微排盘页右上角的更多菜单：0 星曜说明，1 重新排盘；在三合盘页另有 2 回到本命
 */
class ZiWeiPaiPanSettingMenuDialog(private val activity: Activity) {

    private var clickCallback: ((Int) -> Unit)? = null

    /** 菜单项被点击，参数为菜单项序号 */
    fun setClickCallback(callback: (Int) -> Unit) {
        clickCallback = callback
    }

    fun showAtAnchor(anchor: View, isSanHeTab: Boolean) {
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val items = mutableListOf(R.string.ziwei_paipan_menu_xingyao, R.string.ziwei_paipan_menu_reload)
        if (isSanHeTab) {
            items.add(R.string.ziwei_paipan_menu_natal)
        }
        items.forEachIndexed { index, textRes ->
            content.addView(TextView(activity).apply {
                setText(textRes)
                textSize = 14f
                setTextColor(Color.parseColor("#373737"))
                gravity = Gravity.CENTER_VERTICAL
                setPadding(dpToPxInt(16), dpToPxInt(10), dpToPxInt(16), dpToPxInt(10))
                setOnClickListener {
                    popup.dismiss()
                    clickCallback?.invoke(index)
                }
            })
        }
        popup.showAsDropDown(anchor, 0, 0, Gravity.END)
    }
}
