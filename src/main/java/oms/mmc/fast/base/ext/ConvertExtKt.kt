@file:JvmName("ConvertExtKt")

package oms.mmc.fast.base.ext

import android.content.res.ColorStateList
import android.text.SpannableString
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

// The receiver forms and other names of the functions in ResourcesExtKt; each delegates to it.

// region sizes

fun Int.dpToPxInt(): Int = dpToPxInt(this)

val Int.dpToPxInt: Int
    get() = dpToPxInt(this)

fun Int.dp2int(): Int = dpToPxInt(this)

fun Int.dpToPx(): Float = dpToPx(toFloat())

fun Float.dpToPx(): Float = dpToPx(this)

fun Float.spToPx(): Float = spToPx(this)

val Float.spToPx: Float
    get() = spToPx(this)

// endregion

// region resources

fun Int.getStringById(): String = getStringById(this)

fun Int.stringById(): String = getStringById(this)

fun getResString(@StringRes id: Int): String = getStringById(id)

fun getStringArrayRes(@ArrayRes id: Int): Array<String> = getStringArrayById(id)

@ColorInt
fun Int.getColorById(): Int = getColorById(this)

fun Int.getDrawableById(): Drawable? = getDrawableById(this)

fun Int.getColorStateListById(): ColorStateList? = getColorStateListById(this)

// endregion

// region spans, called with the string as the first argument

fun applyForegroundSpan(span: SpannableString, text: String, @ColorInt color: Int): SpannableString =
    span.applyForegroundSpan(text, color)

fun applyStyleSpan(span: SpannableString, text: String, style: Int): SpannableString =
    span.applyStyleSpan(text, style)

fun applyClickableSpan(span: SpannableString, text: String, onClick: () -> Unit): SpannableString =
    span.applyClickableSpan(text, onClick)

// endregion
