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

    var 丨LlIlILl: Int
        get() = backResId
        set(value) {
            backResId = value
        }

    var ilILL: Int
        get() = topBarBg
        set(value) {
            topBarBg = value
        }

    var i1IL丨1l: Int
        get() = titleColor
        set(value) {
            titleColor = value
        }

    var LlLL丨il丨I: Float
        get() = titleSize
        set(value) {
            titleSize = value
        }

    var lI1ILl丨: Typeface?
        get() = titleTypeface
        set(value) {
            titleTypeface = value
        }
}
