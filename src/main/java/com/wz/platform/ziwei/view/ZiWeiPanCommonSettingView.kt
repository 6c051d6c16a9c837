/*
 * A settings row made of a title and a switch, with the title taken from the settingTitle styled
 * attribute. Switch changes go through onCheckedChanged. It forwards them to the single registered
 * listener, except while setSwitchChecked is setting the value silently. For single-choice rows it
 * also turns off any other checked single-choice sibling in the same parent.
 */
package com.wz.platform.ziwei.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.databinding.ZiweiViewSettingCommonItemBinding

/**
 * 紫微盘设置的一项：标题加开关。android:tag 为 "single" 的项在同一分组（父布局）内单选：
 * 打开一项会关闭同组其他项，已打开的单选项不能直接关闭。
 */
class ZiWeiPanCommonSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), CompoundButton.OnCheckedChangeListener {

    /** 设置项的开关回调；onPanItemChanged 给出变化的设置项 */
    interface ItemOnCheckedChangeListener : CompoundButton.OnCheckedChangeListener {
        /**
         * All three callbacks have empty defaults, so an implementer overrides only what it needs.
         * Each reported change fires them in the order onCheckedChanged, onItemChecked,
         * onPanItemChanged.
         */
        fun onItemChecked(buttonView: CompoundButton?, isChecked: Boolean) {}

        fun onPanItemChanged(itemView: ZiWeiPanCommonSettingView?, isChecked: Boolean) {}

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {}
    }

    private val binding = ZiweiViewSettingCommonItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: ItemOnCheckedChangeListener? = null
    private var rootParentView: ViewGroup? = null

    /** loadSettings 设置初始值时不回调 */
    private var notify = true

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ZiWeiPanCommonSettingView)
        binding.titleText.text = array.getString(R.styleable.ZiWeiPanCommonSettingView_settingTitle)
        array.recycle()
        binding.settingSwitch.setOnCheckedChangeListener(this)
    }

    private val isSingleChoice: Boolean
        get() = tag == "single"

    fun setupRootParentView(root: ViewGroup) {
        rootParentView = root
    }

    fun setOnCheckChangeListener(listener: ItemOnCheckedChangeListener) {
        this.listener = listener
    }

    /**
     * Clearing notify around the assignment makes the switch's own listener call return at once:
     * no callbacks and no single-choice handling run.
     */
    fun setSwitchChecked(checked: Boolean) {
        notify = false
        binding.settingSwitch.isChecked = checked
        notify = true
    }

    fun isSwitchChecked(): Boolean = binding.settingSwitch.isChecked

    fun setBottomLineShow(show: Boolean) {
        binding.divider.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!notify) return
        // Turning off a checked single-choice row by hand is silently undone and reported to no
        // listener.
        if (isSingleChoice && !isChecked) {
            // a single-choice item goes off only when another item of its group is chosen
            setSwitchChecked(true)
            return
        }
        // The listener hears about this row before any sibling is turned off.
        listener?.onCheckedChanged(buttonView, isChecked)
        listener?.onItemChecked(buttonView, isChecked)
        listener?.onPanItemChanged(this, isChecked)
        if (isSingleChoice && isChecked) {
            // Siblings are searched only in the direct parent; a row whose parent is not a
            // ViewGroup skips this step.
            val group = parent as? ViewGroup ?: return
            for (i in 0 until group.childCount) {
                val other = group.getChildAt(i)
                if (other !== this && other is ZiWeiPanCommonSettingView && other.isSingleChoice && other.isSwitchChecked()) {
                    // The sibling is unchecked silently, so its own listener does not fire. Its
                    // switch-off is reported here instead, through this row's listener and only
                    // via onPanItemChanged.
                    other.setSwitchChecked(false)
                    listener?.onPanItemChanged(other, false)
                }
            }
        }
    }
}
