/*
 * Base for full-screen popups whose content is a Compose view, which is placed into the
 * full-screen container when the popup adds its content.
 */
package com.velviria.composedialog.core

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView

abstract class CFullScreenPopupView(context: Context) : FullScreenPopupView(context), ComposeExtend {
    override fun onAddContent() {
        showPopup(this)
    }

    override fun addInnerContent() {
        // 获取到用于添加 contentView 的容器
        val container = fullPopupContainer
        // 添加 Compose 视图
        addComposeView(container)
    }
}
