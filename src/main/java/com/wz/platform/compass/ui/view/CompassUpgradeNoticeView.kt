package com.wz.platform.compass.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 罗盘页顶部的一行滚动公告：单行、跑马灯，获得焦点即滚动。
 */
class CompassUpgradeNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isSelected = true
    }

    /** 设置公告；空文字时隐藏 */
    fun setNotice(text: CharSequence?) {
        this.text = text
        visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    /** 开始滚动 */
    fun start() {
        isSelected = true
    }

    // 跑马灯要求视图处于选中/聚焦状态
    override fun isFocused(): Boolean = true
}
