/*
 * Provider that returns a compass payment settlement for a route, or null.
 */
package com.wz.platform.service.modules

import com.alibaba.android.arouter.facade.template.IProvider
import com.wz.platform.base.pay.ISettlement

interface CompassService : IProvider {
    fun getCompassSettlement(route: String): ISettlement?
}
