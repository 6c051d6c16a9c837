/*
 * Shows a two-button XPopup confirm, with leftStr as the title, and returns it.
 */
package com.velviria.bountycommunity.utils

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * 二选一弹窗：标题leftStr、内容contentStr；按钮rightStr回调tipsClick，按钮rightStr2回调leftClick
 */
fun showCommonDialog(
    context: Context,
    contentStr: String,
    leftStr: String,
    rightStr: String,
    rightStr2: String,
    tipsClick: () -> Unit,
    leftClick: () -> Unit
): BasePopupView {
    // asConfirm takes the cancel text before the confirm text, so rightStr2 labels cancel and
    // rightStr labels confirm. tipsClick fills the confirm-listener slot and leftClick the cancel
    // slot, and false keeps both buttons.
    val popup = XPopup.Builder(context).asConfirm(leftStr, contentStr, rightStr2, rightStr, { tipsClick() }, { leftClick() }, false)
    popup.show()
    return popup
}
