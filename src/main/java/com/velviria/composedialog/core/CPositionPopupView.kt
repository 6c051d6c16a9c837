/*
 * Position-anchored popup that fills `positionPopupContainer` with the Compose content from
 * `ComposeExtend` and shows itself through `showPopup`.
 */
package com.velviria.composedialog.core

import android.content.Context
import com.lxj.xpopup.core.PositionPopupView

/**
 *  定位弹窗
 */
abstract class CPositionPopupView(context: Context) : PositionPopupView(context), ComposeExtend {

    override fun showSelf() {
        showPopup(this)
    }

    override fun addInnerContent() {
        addComposeView(positionPopupContainer)
    }
}
