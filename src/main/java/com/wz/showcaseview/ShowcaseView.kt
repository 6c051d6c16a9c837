/*
 * Wraps ShowcaseViewProImpl in a fluent builder. create gives an instance for an Activity, each
 * setter forwards to the implementation and returns this for chaining, and show hands off to the
 * implementation.
 */
package com.wz.showcaseview

import android.app.Activity
import com.wz.showcaseview.parameter.HighlightParameter

class ShowcaseView private constructor(activity: Activity) : ShowcaseViewInteractiveAction {

    private val impl = ShowcaseViewProImpl(activity)

    /**
     * 设置[ShowcaseView]是否可取消
     */
    fun setCancelable(cancelable: Boolean) = apply {
        impl.setCancelable(cancelable)
    }

    /**
     * 显示[ShowcaseView]
     */
    override fun show() {
        impl.show()
    }

    /**
     * [ShowcaseView]被隐藏时回调
     */
    fun setOnDismissListener(dismissCallback: () -> Unit) = apply {
        impl.setOnDismissListener(dismissCallback)
    }

    /**
     * 高亮参数配置
     */
    fun configureHighlight(block: () -> HighlightParameter) = apply {
        // The block is passed on without being called here.
        impl.setHighlight(block)
    }

    companion object {

        /**
         * The constructor is private, so this is the only way to get an instance.
         */
        fun create(activity: Activity): ShowcaseView = ShowcaseView(activity)

    }
}
