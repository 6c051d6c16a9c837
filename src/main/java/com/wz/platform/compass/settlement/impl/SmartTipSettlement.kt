/*
 * Maps a module settlement to its point id and title, with every other behaviour taken from
 * UserModuleSettlement.
 */
package com.wz.platform.compass.settlement.impl

import com.wz.platform.pay.impl.UserModuleSettlement

/**Settlement: intelligent_disk_reading.*/
public class SmartTipSettlement : UserModuleSettlement() {
    override fun getPointId(): String = "103580022"
    override fun getTitle(): String = "intelligent_disk_reading"
}
