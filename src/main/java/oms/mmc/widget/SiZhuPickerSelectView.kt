/*
 * Shows a panel of gan or zhi choices and hands the tapped text back through a callback.
 * showOptions rebuilds the panel on each call: it sets the title, empties both rows, moves the
 * arrow under the pillar at the given index, then fills the rows with items, highlighting the one
 * that matches the pillar's current choice. Gan choices come from a string resource and wrap after
 * five items. Zhi choices come from BaZiDateUtil.getShiChenZhi for the pillar's current gan and
 * all go in the first row.
 */
package oms.mmc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import oms.mmc.R
import oms.mmc.util.BaZiDateUtil
import oms.mmc.util.ViewUtils

class SiZhuPickerSelectView : LinearLayout {
    /**
     * Declared before the init block, so it is initialised by the time that block inflates the
     * layout.
     */
    private val inflater = LayoutInflater.from(context)
    private val line1: LinearLayout
    private val line2: LinearLayout
    private val arrow: ImageView
    private val titleView: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    init {
        inflater.inflate(R.layout.oms_mmc_date_time_ganzhi_select, this, true)
        line1 = findViewById(R.id.SiZhuGanZhiSelectLlLine1)
        line2 = findViewById(R.id.SiZhuGanZhiSelectLlLine2)
        arrow = findViewById(R.id.SiZhuGanZhiSelectIvArrow)
        titleView = findViewById(R.id.SiZhuGanZhiSelectTvTitle)
    }

    /**
     * Inflated without a parent, so the item's root layout params are not used and the caller
     * supplies them in addView. Items that do not match selectedText keep the layout's default
     * look.
     */
    private fun createItemView(text: String, selectedText: String, listener: View.OnClickListener): View {
        return inflater
            .inflate(R.layout.oms_mmc_date_time_sizhu_ganzhi_select_item, null)
            .apply {
                findViewById<TextView>(R.id.SiZhuGanZhiSelectItemTvContent).let { tv ->
                    tv.text = text
                    if (text == selectedText) {
                        tv.setTextColor(resources.getColor(R.color.oms_mmc_date_time_picker_sizhu_ganzhi_selected_color))
                        tv.setBackgroundResource(R.drawable.oms_mmc_date_time_sizhu_ganzhi_select_tv_bg_selected)
                    }
                    tv.setOnClickListener(listener)
                }
            }
    }

    fun showOptions(
        zhuPickerView: SiZhuDateSingleZhuPickerView,
        index: Int,
        isGanSelected: Boolean,
        callback: (String) -> Unit
    ) {
        visibility = VISIBLE

        // 设置标题
        val title = if (isGanSelected)
            resources.getString(R.string.oms_mmc_sizhu_select_gan)
        else
            resources.getString(R.string.oms_mmc_sizhu_select_zhi)
        titleView.text = title

        // 清空之前添加的视图
        line1.removeAllViews()
        line2.removeAllViews()

        // 设置箭头位置
        val spaceSize = ViewUtils.dpToPx(context, 85f)
        // Example: index 2 gives 2 × 85dp + 40dp = 210dp, converted to pixels, as the arrow's left
        // margin.
        val marginStart = index * spaceSize + ViewUtils.dpToPx(context, 40f)
        (arrow.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = marginStart
        }.also { arrow.layoutParams = it }

        val tianGanArray = resources.getStringArray(R.array.oms_mmc_tian_gan)
        // Attached to the inner TextView in createItemView, so the cast holds and the callback
        // gets the tapped item's text.
        val onClickListener = View.OnClickListener { v ->
            val selectedText = (v as TextView?)?.text?.toString().orEmpty()
            callback(selectedText)
        }

        // Zero width with weight 1 splits each row evenly among its items.
        val layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { weight = 1f }

        if (isGanSelected) {
            tianGanArray.forEachIndexed { i, gan ->
                val item = createItemView(gan, zhuPickerView.selectedGan, onClickListener)
                if (i < 5) line1.addView(item, layoutParams) else line2.addView(item, layoutParams)
            }
        } else {
            val gan = zhuPickerView.selectedGan
            BaZiDateUtil.getShiChenZhi(gan).forEachIndexed { _, value ->
                val item = createItemView(value, zhuPickerView.selectedZhi, onClickListener)
                line1.addView(item, layoutParams)
            }
        }
    }
}
