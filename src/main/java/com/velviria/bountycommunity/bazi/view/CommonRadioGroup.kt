/*
 * A plain RadioGroup with no added behaviour; the two-argument constructor is the one XML
 * inflation uses.
 */
package com.velviria.bountycommunity.bazi.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * 命盘类型（八字、紫微）的单选组
 */
class CommonRadioGroup(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {
    constructor(context: Context) : this(context, null)
}
