/*
 * Vertical layout, built in code, that shows one text part of a palace: a 14sp title above 12sp
 * content, each coloured from the community colour resources.
 */
package com.velviria.bountycommunity.ziwei.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.ziwei.bean.ZiWeiMingPanDetailBean
import oms.mmc.fast.base.ext.getColorById

/**
 * 合盘中一个宫的一段要点：标题在上，内容在下
 */
class MingGongView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    /**
     * The views are field initializers, so they exist before init adds them, title first and then
     * content.
     */
    private val titleView = AppCompatTextView(context).apply {
        setTextColor(getColorById(R.color.community_color_333))
        textSize = 14f
    }
    private val contentView = AppCompatTextView(context).apply {
        setTextColor(getColorById(R.color.community_color_999))
        textSize = 12f
    }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(contentView)
    }

    fun setMingGongData(data: ZiWeiMingPanDetailBean.PartTopsBean) {
        // A null title or content shows as empty text, which also clears any earlier value.
        titleView.text = data.title.orEmpty()
        contentView.text = data.content.orEmpty()
    }
}
