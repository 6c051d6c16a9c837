/*
 * Supplies a point id and title to UserModuleSettlement; all payment logic is inherited.
 */
package com.wz.platform.compass.settlement.impl

import com.wz.platform.pay.impl.UserModuleSettlement

/**Settlement: fitlayout.*/
public class FitLayoutSettlement : UserModuleSettlement() {
    override fun getPointId(): String = "103580024"
    override fun getTitle(): String = "fitlayout"
}
