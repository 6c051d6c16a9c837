/*
 * Base for drawer popups whose content is a Compose view. After the view is added, its layout
 * params are adjusted to fill the height and to respect the configured width limits.
 */
package com.velviria.composedialog.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.DrawerPopupView

abstract class CDrawerPopupView(context: Context) : DrawerPopupView(context), ComposeExtend {
    override fun onAddContent() {
        showPopup(this)
    }

    override fun addInnerContent() {
        // 获取到用于添加 contentView 的容器
        val container = drawerContentContainer
        // 添加 Compose 视图
        val view: View = addComposeView(container)
        // If the added view has no layout params, there is nothing to adjust and it keeps its
        // default sizing.
        val vl = view.layoutParams
        if (vl == null) return
        if (popupInfo != null) {
            vl.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Example: with popupWidth 400 and maxWidth 300, the width becomes 400 here and is
            // then capped to 300 below.
            if (popupWidth > 0) {
                vl.width = popupWidth
            }
            if (maxWidth > 0) {
                vl.width = Math.min(vl.width, maxWidth)
            }
            // The params are assigned back so that the view picks up the changed height and width.
            view.layoutParams = vl
        }
    }
}
