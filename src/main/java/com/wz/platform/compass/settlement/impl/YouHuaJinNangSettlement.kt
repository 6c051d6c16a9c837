/*
 * Gives UserModuleSettlement a fixed point id and title and adds nothing else.
 */
package com.wz.platform.compass.settlement.impl

import com.wz.platform.pay.impl.UserModuleSettlement

/**Settlement: luopan_tip.*/
public class YouHuaJinNangSettlement : UserModuleSettlement() {
    override fun getPointId(): String = "103580026"
    override fun getTitle(): String = "luopan_tip"
}
