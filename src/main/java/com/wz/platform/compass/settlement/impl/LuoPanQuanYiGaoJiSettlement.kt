/*
 * Module settlement whose checkout lets the caller replace the priced product through an optional
 * extra.
 */
package com.wz.platform.compass.settlement.impl

import androidx.fragment.app.FragmentActivity
import com.wz.platform.base.pay.IPayCallback
import com.wz.platform.pay.impl.UserModuleSettlement

/**Settlement: luopan_quanyi_gaoji.*/
public class LuoPanQuanYiGaoJiSettlement : UserModuleSettlement() {
    override fun getPointId(): String = "103580087"
    override fun getTitle(): String = "luopan_quanyi_gaoji"

    /**
     * Reads an optional price product id from the first extra. If it is missing, not a String or
     * empty, the params keep only getPointId()'s setup. Either way it pays through goPayWithCoupon
     * with an empty string argument.
     */
    override fun startSettlement(activity: FragmentActivity, callback: IPayCallback, vararg extParams: Any) {
        val extId = extParams.getOrNull(0) as? String
        val params = getPayParams(activity, getPointId())
        if (extId != null && extId.isNotEmpty()) {
            params.priceProductId = extId
            params.priceType = "compass"
        }
        goPayWithCoupon(activity, callback, params, "")
    }
}
