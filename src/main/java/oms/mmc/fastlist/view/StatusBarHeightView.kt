/*
 * A view whose height always equals the status bar height, for use as a spacer.
 */
package oms.mmc.fastlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import oms.mmc.fast.base.util.StatusBarUtil

/**
 * 获取状态栏高度显示的View
 *
 */
class StatusBarHeightView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Ignores the height spec; the width follows the parent's measure spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = StatusBarUtil.getStatusBarHeight(context)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}
