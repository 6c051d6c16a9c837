/*
 * An empty ConstraintLayout with no behaviour of its own; the two-argument constructor lets it be
 * inflated from XML.
 */
package com.velviria.bountycommunity.bazi.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 问题详情合盘行中两人八字合盘的位置
 */
class BaZiHePanView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    constructor(context: Context) : this(context, null)
}
