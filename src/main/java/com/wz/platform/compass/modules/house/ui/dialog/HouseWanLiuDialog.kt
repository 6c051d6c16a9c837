package com.wz.platform.compass.modules.house.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity

import com.lxj.xpopup.XPopup
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseDialogZhaizhuWanliuBinding

import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fastdialog.core.RCenterPopupView

/**
 * context is the Activity that the give-up button finishes.
 */
@SuppressLint("ViewConstructor")
class HouseWanLiuDialog(
    var context: Activity,
) : RCenterPopupView<HouseDialogZhaizhuWanliuBinding>(context) {

    override fun getImplLayoutId(): Int = R.layout.house_dialog_zhaizhu_wanliu

    override fun il丨() {
        super.il丨()
        // Giving up calls ILlI() and then finishes the host activity. Continuing only calls ILlI()
        // and leaves it open.
        viewBinding.vDialogGiveUp.setOnClick {
            ILlI()
            context.finish()
        }
        viewBinding.vDialogContinue.setOnClick {
            ILlI()
        }

    }

    override fun showPopup() {

        // 设置弹窗
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
            .i1I丨丨()

    }
}
