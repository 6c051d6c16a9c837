@file:JvmName("ViewExtKt")

package oms.mmc.fast.base.ext

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.TextView

/**
 * Clicks closer together than this on the same view are dropped.
 */
private const val CLICK_INTERVAL_MILLIS = 500L

/**
 * Forwards a click only when the previous forwarded click on this listener is at least
 * [CLICK_INTERVAL_MILLIS] old, so a double tap runs the action once.
 */
private class DebouncedClickListener(private val block: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < CLICK_INTERVAL_MILLIS) return
        lastClickTime = now
        block(v)
    }
}

// region click: every name below sets the same debounced click listener

/**
 * 设置防重复点击的点击事件
 */
fun View.setOnClick(block: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(block))
}

/**
 * A null listener removes the click listener.
 */
fun View.setOnClick(listener: View.OnClickListener?) {
    if (listener == null) {
        setOnClickListener(null)
    } else {
        setOnClick { listener.onClick(it) }
    }
}

fun View.onClick(block: (View) -> Unit) = setOnClick(block)

fun View.click(block: (View) -> Unit) = setOnClick(block)

fun View.singleClick(block: (View) -> Unit) = setOnClick(block)

fun View.onSingleClick(block: (View) -> Unit) = setOnClick(block)

fun View.setOnSafeClick(block: (View) -> Unit) = setOnClick(block)

fun View.setOnClickCallback(block: (View) -> Unit) = setOnClick(block)

fun View.setOnClickDebouncing(block: (View) -> Unit) = setOnClick(block)

fun View.setOnDebounceClickListener(block: (View) -> Unit) = setOnClick(block)

fun View.setOnThrottleClickListener(block: (View) -> Unit) = setOnClick(block)

fun View.setClickListener(block: (View) -> Unit) = setOnClick(block)

fun View.setClickListener(listener: View.OnClickListener?) = setOnClick(listener)

fun View.setSafeClickListener(block: (View) -> Unit) = setOnClick(block)

fun View.setSafeClickListener(listener: View.OnClickListener?) = setOnClick(listener)

@JvmName("onViewClick")
fun onClick(view: View?, block: (View) -> Unit) {
    view?.setOnClick(block)
}

@JvmName("onViewSingleClick")
fun onSingleClick(view: View?, block: (View) -> Unit) = onClick(view, block)

fun onSafeClick(view: View?, block: (View) -> Unit) = onClick(view, block)

// endregion

// region visibility

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.hide() {
    visibility = View.GONE
}

// endregion

// region TextView

/**
 * Puts the drawable above the text at its intrinsic size, keeping the other compound drawables.
 */
fun TextView.setDrawableTop(drawable: Drawable?) {
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val current = compoundDrawables
    setCompoundDrawables(current[0], drawable, current[2], current[3])
}

fun TextView.setTopDrawable(drawable: Drawable?) = setDrawableTop(drawable)

/**
 * Puts the drawable after the text at its intrinsic size, keeping the other compound drawables.
 */
fun TextView.setRightDrawable(drawable: Drawable?) {
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val current = compoundDrawables
    setCompoundDrawables(current[0], current[1], drawable, current[3])
}

fun TextView.setStrikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * Bold text for a selected tab.
 */
fun TextView.applySelectedStyle() {
    setTypeface(typeface, Typeface.BOLD)
}

/**
 * Regular text for an unselected tab.
 */
fun TextView.applyUnselectedStyle() {
    setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
}

// endregion
