/*
 * Shows a centered purchase popup with a remote image, a buy button that runs the caller's
 * callback and then closes, and an optional VIP button whose visibility is decided once, when the
 * popup content is set up.
 */
package com.wz.platform.compass.modules.house.ui.dialog

import android.annotation.SuppressLint
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseDialogZhaiZhuBuyBinding

import mmc.image.MMCImageLoader

import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fastdialog.core.RCenterPopupView

@SuppressLint("ViewConstructor")
class HouseBuyDialog(
    val activity: FragmentActivity,
    val callback: () -> Unit,
    val goVipCallback: () -> Unit,
) : RCenterPopupView<HouseDialogZhaiZhuBuyBinding>(activity) {

    override fun getImplLayoutId(): Int = R.layout.house_dialog_zhai_zhu_buy

    override fun initPopupContent() {
        super.initPopupContent()
        // Loads the banner into the binding's image view, using the host activity as the loader's
        // context.
        MMCImageLoader.getInstance().loadImage(
            activity,
            "https://images.example/image/e028c7359a0f759224d526f19803b418-620x950.png",
            viewBinding.vZhaiZhuBuyImage,
            0
        )
        // The purchase callback runs before dismiss().
        viewBinding.vZhaiZhuBuyInfoBtn.setOnClick {
            callback.invoke()
            dismiss()
        }

        // The VIP button appears only when the compass cannot be shown and the config reports a
        // known app; otherwise it is hidden and gets no click handler, so goVipCallback cannot
        // fire.
        if (!AppStatusManager.getInstance().canShowCompass() && AppConfigHolder.getLazyInstance().isKnownApp()) {
            viewBinding.vZhaiZhuPayVipBtn.visibility = View.VISIBLE
            viewBinding.vZhaiZhuPayVipBtn.setOnClick {
                goVipCallback.invoke()
                dismiss()

            }
        } else {
            viewBinding.vZhaiZhuPayVipBtn.visibility = View.GONE
        }
    }
}
