package com.wz.platform.compass.modules.jiajvfengshui.settlement

import androidx.fragment.app.FragmentActivity
import com.wz.platform.base.pay.IPayCallback
import com.wz.platform.pay.impl.UserModuleSettlement

/**
 * 家居风水解析付费结算，标题：fxlp_jiajv_analysis。
 * 额外参数：jiajv_record_id（住宅记录 id）。
 */
class JiajvSettlement : UserModuleSettlement() {

    // The first commit names no pay point for this title; the title itself is sent as the product id.
    override fun getPointId(): String = getTitle()

    override fun getTitle(): String = "fxlp_jiajv_analysis"

    override fun startSettlement(activity: FragmentActivity, callback: IPayCallback, vararg extParams: Any) {
        val recordId = extParams.getOrNull(0) as? Int ?: return
        val params = getPayParams(
            context = activity,
            pointId = getPointId(),
            configure = { it.addProperty("jiajv_record_id", recordId) },
        )
        goPayActivity(activity, callback, params, false)
    }

    /** 为一条住宅记录付费。 */
    fun payForRecord(activity: FragmentActivity, recordId: Int, callback: IPayCallback) {
        startSettlement(activity, callback, recordId)
    }
}
