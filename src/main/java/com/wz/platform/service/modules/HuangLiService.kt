/*
 * Provider for the calendar detail module: it creates a View, then takes a View back to set its
 * background, animation, colour and padding or reset it, and supplies a settlement.
 */
package com.wz.platform.service.modules

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider
import com.wz.platform.base.pay.ISettlement

/**
 * 日历详情-服务接口
 */
interface HuangLiService:IProvider {
    /**
     * context may be null, yet a non-null View is returned.
     */
    fun createView(context: Activity?): View
    fun setViewBackground(view: View, bgResId: Int)
    fun setViewAnimation(view: View, alpha: Float, map: DoubleArray?)
    fun setViewColor(view: View, textColor: Int)
    fun setViewPadding(view: View, padding: Int)
    fun resetView(view: View)
    fun getHuangLiSettlement():ISettlement
}
