/*
 * Draws one row of a chart as equal-width text cells. bindLine clears the row, then adds a title
 * cell and one cell per list item, each built by createCell, which subclasses may also call.
 */
package com.velviria.bountycommunity.bazi.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.velviria.bountycommunity.R
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.getColorById

/**
 * 命盘的一行：左边是行名，右边每列一格
 */
open class BaZiPanSingleLineLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Rebuilds the row: the title cell, then one cell per item showing its text.
     */
    fun bindLine(title: String, list: List<Any>) {
        // Clearing first lets the same row be rebound without cells piling up.
        removeAllViews()
        addView(createCell(title))
        list.forEach { addView(createCell(it.toString())) }
    }

    protected fun createCell(text: CharSequence): AppCompatTextView {
        return AppCompatTextView(context).apply {
            // Width 0 with weight 1 splits the row evenly; for example, a title and four items
            // give five cells of a fifth each.
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            gravity = Gravity.CENTER
            setPadding(0, 6.dpToPxInt, 0, 6.dpToPxInt)
            setTextColor(getColorById(R.color.community_color_333))
            textSize = 13f
            this.text = text
        }
    }
}
