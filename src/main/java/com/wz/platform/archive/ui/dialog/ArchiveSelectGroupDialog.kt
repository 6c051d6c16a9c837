/*
 * Builds one row for each group known to ArchiveManager when the popup is created. selectedGroupId
 * is fixed by the constructor, so the marked row is set once and does not move on a tap.
 */
package com.wz.platform.archive.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.wz.platform.archive.R
import com.wz.platform.archive.manager.ArchiveManager
import oms.mmc.fast.base.ext.dpToPxInt

/**
 * 选择档案分组。Lists ArchiveManager's groups with the current one marked; a tap reports that
 * group's id and closes the popup.
 */
@SuppressLint("ViewConstructor")
class ArchiveSelectGroupDialog(
    context: Context,
    private val selectedGroupId: String
) : BottomPopupView(context) {

    /**
     * Null until set; a tap then only closes the popup.
     */
    private var selectedConfirmCallback: ((String) -> Unit)? = null

    fun setSelectedConfirmCallback(callback: (String) -> Unit) {
        selectedConfirmCallback = callback
    }

    override fun getImplLayoutId(): Int = R.layout.archive_dialog_option_list

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.ArchiveOptionDialogTvTitle).setText(R.string.archive_select_group_title)
        val container = findViewById<LinearLayout>(R.id.ArchiveOptionDialogLlOptions)
        ArchiveManager.getInstance().groups.forEach { group ->
            val item = TextView(context)
            item.text = group.name
            item.gravity = Gravity.CENTER
            // Compared only here, so rows are never recoloured later.
            item.setTextColor(if (group.id == selectedGroupId) Color.parseColor("#B8862E") else Color.parseColor("#373737"))
            item.setOnClickListener {
                // Closes before reporting, so the callback runs with the popup already closing.
                dismiss()
                selectedConfirmCallback?.invoke(group.id)
            }
            container.addView(item, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 44.dpToPxInt()))
        }
    }
}
