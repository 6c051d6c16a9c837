/*
 * Centered popup that asks the user whether to give up or continue, using the host activity both
 * to display itself and to finish when the user gives up.
 */
package com.wz.platform.compass.modules.house.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity

import com.lxj.xpopup.XPopup
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseDialogZhaizhuWanliuBinding

import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fastdialog.core.RCenterPopupView

@SuppressLint("ViewConstructor")
class HouseWanLiuDialog(
    var context: Activity,
) : RCenterPopupView<HouseDialogZhaizhuWanliuBinding>(context) {

    override fun getImplLayoutId(): Int = R.layout.house_dialog_zhaizhu_wanliu

    override fun initPopupContent() {
        super.initPopupContent()
        // Giving up calls dismiss() and then finishes the host activity. Continuing only calls dismiss()
        // and leaves it open.
        viewBinding.vDialogGiveUp.setOnClick {
            dismiss()
            context.finish()
        }
        viewBinding.vDialogContinue.setOnClick {
            dismiss()
        }

    }

    /**
     * Wraps this view in an XPopup that ignores outside touches and the back key, so the dialog
     * closes only through one of its two buttons.
     */
    override fun showPopup() {

        // 设置弹窗
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
            .show()

    }
}
