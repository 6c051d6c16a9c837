/*
 * Base for bottom-sheet popups whose content is a Compose view, which is placed into the library's
 * bottom container when the popup adds its content.
 */
package com.velviria.composedialog.core

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView

abstract class CBottomPopupView(context: Context) : BottomPopupView(context), ComposeExtend {
    override fun onAddContent() {
        showPopup(this)
    }

    /**
     * The Compose view goes into the container the base class supplies, with no extra layout
     * parameters.
     */
    override fun addInnerContent() {
        // 获取到用于添加 contentView 的容器
        val container = bottomPopupContainer
        // 添加 Compose 视图
        addComposeView(container)
    }
}
