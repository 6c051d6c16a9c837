/*
 * Holds shared constants; the year is read once when the object first loads, so it stays fixed
 * while the process runs.
 */
package com.wz.platform.base.constant

import java.util.Calendar

object BaseConstant {

    var currentYear = Calendar.getInstance().get(Calendar.YEAR)
        private set

    val year: Int
        get() = currentYear
    @JvmField
    val maxCount = 8

    object PayPoints {
    }

    // 价格 产品ID
    object PriceProductId {
    }


    // 规则ID
    object CouponRule {
    }
}
