/*
 * Declares a settlement whose only specifics are a fixed point id and title.
 */
package com.wz.platform.compass.settlement.impl

import com.wz.platform.pay.impl.UserModuleSettlement

/**Settlement: first_course.*/
public class CourseSettlement : UserModuleSettlement() {
    override fun getPointId(): String = "103580018"
    override fun getTitle(): String = "first_course"
}
