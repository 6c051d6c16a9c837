/*
 * Base for image-viewer popups that add a Compose view as their custom layer. The view starts
 * hidden and fully transparent.
 */
package com.velviria.composedialog.core

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.ImageViewerPopupView

abstract class CImageViewerPopupView(context: Context) : ImageViewerPopupView(context), ComposeExtend {
    override fun onAddContent() {
        showPopup(this)
    }

    override fun addCustomView() {
        val container = container
        // 添加 Compose 视图，先设为不可见且全透明
        addComposeView(container).also {
            it.visibility = View.INVISIBLE
            it.alpha = 0f
        }
    }

}
