package com.velviria.bountycommunity.bazi.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import com.velviria.bountycommunity.bazi.bean.SingleValueBean

/**
 * 命盘的天干或地支行：每格是干（支），右边附上它的十神等标注
 */
class XiPanGanZhiLineLayout(context: Context, attrs: AttributeSet?) : BaZiPanSingleLineLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    /**
     * Rebuilds the row: the title cell, then one cell per item. The marks at the same index in
     * [rightList] follow the item in smaller text; a column without marks shows the item alone.
     */
    fun bindLine(title: String, list: List<Any>, rightList: List<List<SingleValueBean>>) {
        removeAllViews()
        addView(createCell(title))
        list.forEachIndexed { index, item ->
            val text = SpannableStringBuilder(item.toString())
            val marks = rightList.getOrNull(index).orEmpty().mapNotNull { it.value }.filter { it.isNotEmpty() }
            if (marks.isNotEmpty()) {
                val start = text.length
                text.append(" ").append(marks.joinToString("\n"))
                text.setSpan(RelativeSizeSpan(0.7f), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            addView(createCell(text))
        }
    }
}
