/*
 * Configures one module settlement with a fixed point id and title; purchase flow and VIP
 * resolution are inherited unchanged.
 */
package com.wz.platform.compass.settlement.impl

import com.wz.platform.pay.impl.UserModuleSettlement

/**Settlement: luopan_quanyi_zhongji.*/
public class LuoPanQuanYiZhongJiSettlement : UserModuleSettlement() {
    override fun getPointId(): String = "103580086"
    override fun getTitle(): String = "luopan_quanyi_zhongji"
}
