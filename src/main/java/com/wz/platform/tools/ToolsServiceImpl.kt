/*
 * Hands the tools module's payment settlements over to the app module and resets the tools'
 * locally stored state. Both settlement getters go through appSettlement, which throws
 * IllegalStateException when the app module service or its settlement is missing, so callers get a
 * settlement or an exception, never null.
 */
package com.wz.platform.tools

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.pay.ISettlement
import com.wz.platform.service.ServiceManager
import com.wz.platform.service.modules.ToolsService
import com.wz.platform.tools.util.ToolsStorage

/**
 * 工具模块服务：工具的付费（麻将财位、引财神）由应用模块的支付结算承担；清除工具的本地数据。
 */
@Route(path = "/tools/service")
class ToolsServiceImpl : ToolsService {
    /**
     * No setup is needed, because each call reads ToolsStorage or ServiceManager afresh.
     */
    override fun init(context: Context?) {}

    override fun getToolsSettlement(): ISettlement = appSettlement()

    override fun getToolsPaySettlement(): ISettlement = appSettlement()

    /**
     * Counts go back to 0 and the 财神 page flags to their first-visit values.
     */
    override fun clearToolsData() {
        val storage = ToolsStorage.instance
        storage.setBeadLocalNum(0L)
        storage.setWoodenFishLocalNum(0L)
        storage.setFirstEnterYingCaiShen(true)
        storage.setAddCaiShenValueInCaiShenPage(false)
    }

    private fun appSettlement(): ISettlement =
        ServiceManager.getInstance().getAppModuleService()?.getPaySettlement()
            ?: throw IllegalStateException("No app module settlement for the tools")
}
