/*
 * Base for attach-style popups whose content is a Compose view, which is placed into the library's
 * attach container when the popup adds its content.
 */
package com.velviria.composedialog.core

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView

abstract class CAttachPopupView(context: Context) : AttachPopupView(context), ComposeExtend {

    override fun onAddContent() {
        showPopup(this)
    }

    /**
     * The Compose view goes into the container the base class supplies, with no extra layout
     * parameters.
     */
    override fun addInnerContent() {
        // 获取到用于添加 contentView 的容器
        val container = attachPopupContainer
        // 添加 Compose 视图
        addComposeView(container)
    }
}
