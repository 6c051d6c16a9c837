/*
 * Module settlement whose checkout carries a one-month duration. startSettlement asks getPayParams
 * to run addDurationParam, which stores the seconds from computeDurationSeconds, then pays through
 * goPayWithCoupon. needsRefresh reports true.
 */
package com.wz.platform.compass.settlement.impl

import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.talvavan.pay.ToastUtil
import com.wz.platform.base.pay.IPayCallback
import com.wz.platform.pay.impl.UserModuleSettlement
import java.util.Calendar
import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.util.L

/**Settlement: luopan_quanyi_shiyong.*/
public class LuoPanQuanYiShiYongSettlement : UserModuleSettlement() {
    override fun getPointId(): String = "103580089"
    override fun getTitle(): String = "luopan_quanyi_shiyong"

    override fun startSettlement(activity: FragmentActivity, callback: IPayCallback, vararg extParams: Any) {
        val params = getPayParams(activity, getPointId(), { p -> addDurationParam(p) })
        goPayWithCoupon(activity, callback, params, "")
    }

    override fun needsRefresh(): Boolean = true

    private fun addDurationParam(params: JsonObject) {
        val durationSecs = computeDurationSeconds()
        // _duration is written as a string here, unlike the numeric value CompassSettlement
        // writes.
        params.addProperty("_duration", durationSecs.toString())
    }

    /**
     * Measures from now to one calendar month later, so the result follows month length: a 30-day
     * month gives 2592000. Under L.丨LlIlILl the window is five minutes, giving 300.
     */
    private fun computeDurationSeconds(): Long {
        val startMs = System.currentTimeMillis()
        val cal = Calendar.getInstance()
        cal.timeInMillis = startMs

        if (L.丨LlIlILl) {
            ToastUtil.丨LlIlILl(ContextProvider.getInstance().getContext(), "测试模式：订阅5分钟")
            cal.add(Calendar.MINUTE, 5)
        } else {
            cal.add(Calendar.MONTH, 1)
        }
        return (cal.timeInMillis - startMs) / 1000
    }
}
