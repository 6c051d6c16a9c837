/*
 * Turns each entry of data into a bold-free title line and a grey description line, stacks them in
 * a scrolling view and shows them in an alert with a single OK button.
 */
package com.wz.platform.bazi.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.wz.platform.bazi.bean.PaiPanShenShaAnalysisSingleBean
import oms.mmc.fast.base.ext.dpToPxInt

/**
 * 盘面名词说明弹窗：依次列出每项的标题和说明
 */
class PanInfoAnalysisDialog(
    private val activity: FragmentActivity,
    private val data: List<PaiPanShenShaAnalysisSingleBean>
) {

    /**
     * This is null until show() runs. It is exposed so callers can reach the shown dialog, and
     * each call to show() replaces it.
     */
    var dialog: Dialog? = null
        private set

    fun show() {
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dpToPxInt(20), dpToPxInt(16), dpToPxInt(20), dpToPxInt(8))
        }
        // Entries keep their list order, and each one adds two TextViews. An empty list gives a
        // dialog with only the OK button.
        data.forEach { item ->
            content.addView(TextView(activity).apply {
                text = item.title
                textSize = 16f
                setTextColor(Color.parseColor("#373737"))
            })
            content.addView(TextView(activity).apply {
                text = item.content
                textSize = 14f
                setTextColor(Color.parseColor("#919191"))
                setPadding(0, dpToPxInt(4), 0, dpToPxInt(12))
            })
        }
        // The ScrollView lets a long list scroll inside the alert instead of overflowing it.
        dialog = AlertDialog.Builder(activity)
            .setView(ScrollView(activity).apply { addView(content) })
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
