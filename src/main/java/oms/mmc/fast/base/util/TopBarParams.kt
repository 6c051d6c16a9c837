package oms.mmc.fast.base.util

import android.graphics.Typeface

/**
 * TopBarView 的全局默认样式；0 或 null 表示未设置，使用控件自带的默认值
 */
object TopBarParams {
    /**
     * Label of a back text button put in a left or right container.
     */
    const val NAV_CONTAINER_TYPE_STR = "返回"

    @JvmField
    var topBarBg: Int = 0

    @JvmField
    var titleColor: Int = 0

    /**
     * In pixels.
     */
    @JvmField
    var titleSize: Float = 0f

    @JvmField
    var backResId: Int = 0

    @JvmField
    var titleTypeface: Typeface? = null
}
