/*
 * Resource lookups and dp/sp conversions through the application context held by ContextProvider,
 * plus helpers that style the first occurrence of a substring in a SpannableString. Every lookup
 * calls ContextProvider.getInstance().getAppContext(), so the provider needs an application
 * context before any of these run. Each span helper returns the same SpannableString it was called
 * on, so calls can be chained. When the text is not found, the string is left unchanged.
 */
@file:JvmName("ResourcesExtKt")

package oms.mmc.fast.base.ext

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import oms.mmc.fast.base.util.BackgroundImageSpan
import oms.mmc.fast.base.util.ContextProvider

/**
 * 根据id获取string类型数据
 */
fun getStringById(@StringRes id: Int): String {
    return ContextProvider.getInstance().getAppContext().getString(id)
}

/**
 * 解析资源字符串，支持类型格式化（类似Lint中相关方法参数格式声明）
 */
fun getFormattedString(@StringRes id: Int, vararg formatArgs: Any) : String {
    // The args are spread into getString's format arguments; for example, a resource "%1$d items"
    // with 3 gives "3 items".
    return ContextProvider.getInstance().getAppContext().getString(id, *formatArgs)
}

/**
 * 根据id获取Array类型数据
 */
fun getStringArrayById(@ArrayRes id: Int): Array<String> {
    return ContextProvider.getInstance().getAppContext().resources.getStringArray(id)
}

/**
 * 根据Id获取Color类型数据，主要是对[ContextCompat.getColor]的封装，方便直接使用
 */
@ColorInt
fun getColorById(@ColorRes id: Int): Int {
    return ContextCompat.getColor(ContextProvider.getInstance().getAppContext(), id)
}

/**
 * 根据Id返回可用的[Drawable]数据，主要是对[ContextCompat.getDrawable]的封装，方便直接使用
 */
fun getDrawableById(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(ContextProvider.getInstance().getAppContext(), id)
}

/**
 * 获取颜色变化列表方式的颜色资源文件
 */
fun getColorStateListById(@ColorRes id: Int) : ColorStateList? {
    return ContextCompat.getColorStateList(ContextProvider.getInstance().getAppContext(), id)
}

/**
 * 根据Id返回图片的Bitmap
 *
 * @params options 如果强制需要使用的[BitmapFactory.Options] ，参数控制相关
 */
@JvmOverloads
fun decodeBitmapResource(
    @DrawableRes id: Int,
    options: BitmapFactory.Options? = null
) : Bitmap? {
    // A null options uses decoding defaults; BitmapFactory returns null when the resource cannot
    // be decoded as an image.
    return BitmapFactory.decodeResource(ContextProvider.getInstance().getAppContext().resources, id, options)
}

/**
 * 给当前文本中第一次出现的指定文字添加指定颜色的样式
 */
fun SpannableString.applyForegroundSpan(text: String, @ColorInt color: Int) : SpannableString {
    // The search is case-sensitive and finds only the first match. For "pay 10 now" and "10",
    // index is 4 and the span covers 4 to 6.
    val index = toString().indexOf(text)
    if (index == -1) return this
    // With EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of the range does not take the
    // color.
    setSpan(ForegroundColorSpan(color), index, index + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 给当前文本中第一次出现的指定文字设置一个背景样式的SPAN
 */
fun SpannableString.applyBackgroundSpan(text: String, @ColorInt color: Int) : SpannableString {
    val index = toString().indexOf(text)
    if (index == -1) return this
    // The color is passed as BackgroundImageSpan's background argument.
    setSpan(
        BackgroundImageSpan(background = color), index,
        index + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * 添加样式，Bold或者Italic
 *
 * @see android.graphics.Typeface.BOLD
 * @see android.graphics.Typeface.ITALIC
 */
fun SpannableString.applyStyleSpan(text: String, style: Int) : SpannableString {
    // style is a Typeface constant such as BOLD or ITALIC, passed to StyleSpan.
    val index = toString().indexOf(text)
    if (index == -1) return this
    setSpan(StyleSpan(style), index, index + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * The click only fires when the TextView showing the string has a movement method such as
 * LinkMovementMethod.
 */
fun SpannableString.applyClickableSpan(text: String, onClick: () -> Unit) : SpannableString {
    val index = toString().indexOf(text)
    if (index == -1) return this
    setSpan(
        UUClickableSpan(onClick),
        index,
        index + text.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun dpToPx(dp: Float): Float {
    val metrics = ContextProvider.getInstance().getAppContext().resources.displayMetrics
    // The extra 0.5 stays in the float result; at density 3, 10dp gives 30.5.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics) + 0.5f
}

fun dpToPxInt(dp: Int): Int {
    val metrics = ContextProvider.getInstance().getAppContext().resources.displayMetrics
    // Adding 0.5 before truncating rounds half up for positive values; at density 2.75, 10dp gives
    // 27.5, then 28.0, then 28.
    return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics) + 0.5f).toInt()
}

fun spToPx(sp: Float): Float {
    val metrics = ContextProvider.getInstance().getAppContext().resources.displayMetrics
    // The SP unit uses the scaled density, so the result follows the user's font scale; the 0.5 is
    // added as in dpToPx.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics) + 0.5f
}
