/*
 * Binds a settlement to its fixed point id and title; everything else comes from
 * UserModuleSettlement.
 */
package com.wz.platform.compass.settlement.impl

import com.wz.platform.pay.impl.UserModuleSettlement

/**Settlement: caiweiluopan.*/
public class CaiWeiSettlement : UserModuleSettlement() {
    override fun getPointId(): String = "103580020"
    override fun getTitle(): String = "caiweiluopan"
}
