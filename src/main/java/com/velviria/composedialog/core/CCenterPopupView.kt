/*
 * Base for centered popups whose content is a Compose view. The view is added to the center
 * container with wrap-content size and centered gravity, rather than with defaults.
 */
package com.velviria.composedialog.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.core.CenterPopupView

abstract class CCenterPopupView(context: Context) : CenterPopupView(context), ComposeExtend {
    override fun onAddContent() {
        showPopup(this)
    }

    override fun addInnerContent() {
        // Wrap-content plus CENTER gravity keeps the Compose content at its own size and in the
        // middle of the FrameLayout container.
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                gravity = Gravity.CENTER
            }.let { lp ->
            // 获取到用于添加 contentView 的容器
            val container = centerPopupContainer
            // 添加 Compose 视图
            addComposeView(container, lp)
        }
    }
}
