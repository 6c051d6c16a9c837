/*
 * Provider that supplies the JiaJv module's payment settlement, never null.
 */
package com.wz.platform.service.modules

import com.alibaba.android.arouter.facade.template.IProvider
import com.wz.platform.base.pay.ISettlement

interface JiaJvService : IProvider {
    fun getJiaJvSettlement(): ISettlement
}
