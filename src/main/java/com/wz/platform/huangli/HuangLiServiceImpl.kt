/*
 * Registers, under an ARouter path, a service that builds a compass view and later changes it.
 * createView configures a MahJongCompassView with a fixed size and bitmaps. The other view methods
 * accept any View but act only on a MahJongCompassView and do nothing for other views.
 * getHuangLiSettlement returns a new ZeRiSettlement on each call.
 */
package com.wz.platform.huangli

import android.app.Activity
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.pay.ISettlement
import com.wz.platform.huangli.impl.ZeRiSettlement
import com.wz.platform.huangli.view.MahJongCompassView
import com.wz.platform.service.modules.HuangLiService
import oms.mmc.fast.base.ext.dpToPx

@Route(path = "/huangli/service")
class HuangLiServiceImpl : HuangLiService {
    override fun init(context: Context?) {}

    override fun createView(context: Activity?): View {
        val compassLayout = MahJongCompassView(context)
        compassLayout.initFangWei()
        compassLayout.setExpectSize(dpToPx(345f), dpToPx(0f))
        compassLayout.setTableBitmap(R.drawable.mobile_mahjong_table)
        compassLayout.setCaiShenBitmap(R.drawable.mobile_luopan_caiwei)
        compassLayout.setShowJiShen(4)
        compassLayout.setCompassBitmap(R.drawable.fslp_high_luopan_two)
        return compassLayout
    }

    override fun setViewAnimation(view: View, distance: Float, angles: DoubleArray?) {
        view.asMahJongCompassView()?.setTilt(distance, angles)
    }

    override fun setViewBackground(view: View, resId: Int) {
        val v = view.asMahJongCompassView() ?: return
        v.setTableBitmap(resId)
    }

    /**
     * Despite the method name, resId goes to setCaiShenBitmap, not to any color setting.
     */
    override fun setViewColor(view: View, resId: Int) {
        val v = view.asMahJongCompassView() ?: return
        v.setCaiShenBitmap(resId)
    }

    /**
     * padding is passed unchanged to setShowJiShen and sets no view padding.
     */
    override fun setViewPadding(view: View, padding: Int) {
        val v = view.asMahJongCompassView() ?: return
        v.setShowJiShen(padding)
    }

    /**
     * This only calls releaseBitmaps and changes none of the view's other settings.
     */
    override fun resetView(view: View) {
        val v = view.asMahJongCompassView() ?: return
        v.releaseBitmaps()
    }

    override fun getHuangLiSettlement(): ISettlement {
        return ZeRiSettlement()
    }

    /**
     * 尝试转换为 [MahJongCompassView]
     */
    private fun View?.asMahJongCompassView(): MahJongCompassView? {
        // Returns null for a null receiver or any other view type, so each caller returns early.
        return if (null !== this && this is MahJongCompassView) this else null
    }
}
