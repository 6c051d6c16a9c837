/*
 * Base for partial-shadow popups whose content is a Compose view, which is placed into the attach
 * container when the popup adds its content.
 */
package com.velviria.composedialog.core

import android.content.Context
import com.lxj.xpopup.impl.PartShadowPopupView

abstract class CPartShadowPopupView(context: Context) : PartShadowPopupView(context), ComposeExtend {
    override fun onAddContent() {
        showPopup(this)
    }

    override fun addInnerContent() {
        // 获取到用于添加 contentView 的容器
        val container = attachPopupContainer
        // 添加 Compose 视图
        addComposeView(container)
    }
}
