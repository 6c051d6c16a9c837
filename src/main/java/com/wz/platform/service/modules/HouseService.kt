/*
 * Provider that supplies the house module's payment settlement, never null.
 */
package com.wz.platform.service.modules

import com.alibaba.android.arouter.facade.template.IProvider
import com.wz.platform.base.pay.ISettlement

interface HouseService : IProvider {
    fun getHouseSettlement(): ISettlement
}
