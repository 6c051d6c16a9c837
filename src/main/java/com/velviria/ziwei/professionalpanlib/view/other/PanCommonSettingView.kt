/*
 * Builds a vertical item: a row holding a title and a switch, above a 1px bottom line. Every
 * switch change runs onCheckedChanged. It ignores changes made through setSwitchChecked and keeps
 * a "single" item switched on. It reports the change to the listener, and when a single item turns
 * on, it switches off the checked single siblings in the same parent and reports each one as off.
 */
package com.velviria.ziwei.professionalpanlib.view.other

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 盘设置的一项：标题（android:contentDescription）加开关。android:tag 为 "single" 的项在同一分组
 * （父布局）内单选：打开一项会关闭同组其他项，已打开的单选项不能直接关闭。
 */
class PanCommonSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), CompoundButton.OnCheckedChangeListener {

    /**
     * All three callbacks have empty defaults, so an implementer overrides only the ones it needs.
     * A user change calls all three, in the order they are declared.
     */
    interface ItemOnCheckedChangeListener : CompoundButton.OnCheckedChangeListener {
        fun onItemCheckedChanged(itemView: PanCommonSettingView?, isChecked: Boolean) {}

        fun onSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {}

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {}
    }

    private val switch = PanCommonSwitchCompat(context)
    private var listener: ItemOnCheckedChangeListener? = null
    private var rootParentView: ViewGroup? = null
    /**
     * False while setSwitchChecked runs, so programmatic changes reach no listener and trigger no
     * group update.
     */
    private var notify = true

    private val bottomLine = View(context)

    init {
        orientation = VERTICAL
        val row = LinearLayout(context)
        row.gravity = Gravity.CENTER_VERTICAL
        val title = TextView(context)
        // Read once, from android:contentDescription as the View constructor set it; later changes
        // do not update the title.
        title.text = contentDescription
        row.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(switch)
        // Height 0 with weight 1 gives the row all the height except the 1px line.
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        bottomLine.setBackgroundColor(Color.parseColor("#E0E0E0"))
        addView(bottomLine, LayoutParams(LayoutParams.MATCH_PARENT, 1))
        switch.setOnCheckedChangeListener(this)
    }

    /**
     * Read on every call, so a tag changed at runtime changes the behavior.
     */
    private val isSingleChoice: Boolean
        get() = tag == "single"

    fun setupRootParentView(root: ViewGroup) {
        rootParentView = root
    }

    fun setOnCheckChangeListener(listener: ItemOnCheckedChangeListener) {
        this.listener = listener
    }

    fun setSwitchChecked(checked: Boolean) {
        // Changing isChecked fires onCheckedChanged right away when the value differs, so notify
        // must be false around it and restored afterwards.
        notify = false
        switch.isChecked = checked
        notify = true
    }

    fun isSwitchChecked(): Boolean = switch.isChecked

    fun setBottomLineShow(show: Boolean) {
        bottomLine.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!notify) return
        // Example: the user turns off the only checked single item. It is silently switched back
        // on and no listener runs.
        if (isSingleChoice && !isChecked) {
            setSwitchChecked(true)
            return
        }
        listener?.onCheckedChanged(buttonView, isChecked)
        listener?.onSwitchChanged(buttonView, isChecked)
        listener?.onItemCheckedChanged(this, isChecked)
        if (isSingleChoice && isChecked) {
            // The group is the direct parent. An item without a ViewGroup parent stops here, after
            // the listener has been notified.
            val group = parent as? ViewGroup ?: return
            for (i in 0 until group.childCount) {
                val other = group.getChildAt(i)
                // Siblings that are already off are skipped and get no report.
                if (other !== this && other is PanCommonSettingView && other.isSingleChoice && other.isSwitchChecked()) {
                    other.setSwitchChecked(false)
                    // The sibling turned off silently, so it notified nothing itself. This item's
                    // listener is told instead, with the sibling as the item.
                    listener?.onItemCheckedChanged(other, false)
                }
            }
        }
    }
}
