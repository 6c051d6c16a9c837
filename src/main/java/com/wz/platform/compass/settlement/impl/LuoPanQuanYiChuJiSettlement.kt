/*
 * Minimal settlement: overrides only the point id and title, leaving checkout and VIP handling to
 * the base class.
 */
package com.wz.platform.compass.settlement.impl

import com.wz.platform.pay.impl.UserModuleSettlement

/**Settlement: luopan_quanyi_chuji.*/
public class LuoPanQuanYiChuJiSettlement : UserModuleSettlement() {
    override fun getPointId(): String = "103580085"
    override fun getTitle(): String = "luopan_quanyi_chuji"
}
