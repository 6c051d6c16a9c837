package com.wz.platform.pay.util

import com.google.gson.JsonObject
import com.talvavan.pay.model.PayParams
import com.wz.platform.base.config.AppConfigHolder
import oms.mmc.fast.base.util.ContextProvider

/**
 * 档案（联系人）付费服务的支付参数：八字/紫微的流月、流年与年度全析
 */
object ContactPayServiceUtil {

    /**
     * Params for one paid service of the archive [recordId]. [type]: 2 BaZi year analysis, 3 the
     * year package, 6 BaZi month, 7 BaZi year, 8 ZiWei month, 9 ZiWei year. The month key
     * ([params]) or year ([year], [params2], [payItem] or [packageYear]) goes with the products.
     * Both charts sell the package; it holds both charts' year analyses and that year's BaZi and
     * ZiWei years, the four products YearFortuneUnlockPayDialogStyle2 prices it as.
     */
    @JvmStatic
    fun createPayParams(
        recordId: String,
        type: Int,
        params: String = "",
        year: String = "",
        payItem: String = "",
        packageYear: String = "",
        params2: String = ""
    ): PayParams {
        val yearValue = listOf(year, params2, payItem, packageYear).firstOrNull { it.isNotEmpty() } ?: ""
        val (productIds, module) = when (type) {
            2 -> listOf("103580002") to "bazi"
            3 -> listOf("103580002", "103580004", "103580003", "103580005") to "ziwei"
            6 -> listOf("103580001") to "bazi"
            7 -> listOf("103580003") to "bazi"
            8 -> listOf("103580006") to "ziwei"
            9 -> listOf("103580005") to "ziwei"
            else -> throw IllegalArgumentException("Unknown archive service type $type")
        }
        val parameters = JsonObject()
        if (type == 6 || type == 8) {
            parameters.addProperty("month", params)
        } else {
            parameters.addProperty("year", yearValue)
        }
        val products = productIds.map { id -> PayParams.Products(id).also { it.parameters = parameters } }
        return PayParams.genPayParams(
            ContextProvider.getInstance().getContext(),
            AppConfigHolder.getInstance().getCurrentAppConfig().getPayAppId(),
            module,
            recordId,
            products
        )
    }
}
