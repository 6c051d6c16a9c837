/*
 * Converts dp and sp to pixels and looks up strings, colours and drawables by resource ID, all
 * through PanContextProvider.instance.context.
 */
package com.velviria.ziwei.professionalpanlib.ext

import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.velviria.ziwei.professionalpanlib.util.PanContextProvider

/**
 * Dp转Px
 */
fun Int.dpToPx(): Int = (
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
            PanContextProvider.instance.context.resources.displayMetrics
        ) + 0.5f
        ).toInt()

// Sp转Px
fun Float.spToPx(): Float {
    // The float result keeps the added 0.5f; 10sp at a scale of 3 returns 30.5f.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this,
        PanContextProvider.instance.context.resources.displayMetrics
    ) + 0.5f
}

// ID获取字符串列表
fun Int.getStringArrayRes(): Array<String> =
    PanContextProvider.instance.context.resources.getStringArray(this)

// 根据资源ID获取Drawable
fun Int.getDrawableCompat(): Drawable? =
    ContextCompat.getDrawable(PanContextProvider.instance.context, this)

// 根据资源ID获取颜色值
fun Int.getColorCompat(): Int =
    ContextCompat.getColor(PanContextProvider.instance.context, this)

// 根据资源ID获取字符串
fun Int.getStringDef(): String = PanContextProvider.instance.context.getString(this)

/**
 * Fills the string resource's format placeholders from formatArgs.
 */
fun Int.getStringDef(vararg formatArgs: Any): String =
    PanContextProvider.instance.context.getString(this, *formatArgs)

/**
 * No truncation follows the +0.5f, so 4f at density 2 returns 8.5f.
 */
fun Float.dpToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this,
        PanContextProvider.instance.context.resources.displayMetrics
    ) + 0.5f
}

fun dpToPxFloat(dp: Float): Float = dp.dpToPx()

// 根据资源ID获取颜色值、字符串
@JvmName("getColorCompatById")
fun getColorCompat(id: Int): Int = id.getColorCompat()

/**
 * Plain-function forms of the Int extensions, for callers that pass the ID as an argument.
 */
fun getStringRes(id: Int): String = id.getStringDef()
