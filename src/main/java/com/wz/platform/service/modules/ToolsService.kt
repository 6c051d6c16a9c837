/*
 * Provider for the tools module, with two separate settlement getters and a call that clears its
 * data.
 */
package com.wz.platform.service.modules

import com.alibaba.android.arouter.facade.template.IProvider
import com.wz.platform.base.pay.ISettlement

interface ToolsService : IProvider {
    fun getToolsSettlement(): ISettlement
    fun clearToolsData()
    fun  getToolsPaySettlement(): ISettlement
}
