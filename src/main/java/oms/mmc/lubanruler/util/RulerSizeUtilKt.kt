/*
 * Double-to-Int rounding through exact BigDecimal values; NaN or infinity makes BigDecimal throw
 * NumberFormatException.
 */
@file:JvmName("RulerSizeUtilKt")

package oms.mmc.lubanruler.util

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.floorToInt(): Int {
    return BigDecimal(this)
        .setScale(0, RoundingMode.FLOOR)
        .toInt()
}

/**
 * UP rounds away from zero: 2.1 gives 3, -2.1 gives -3.
 */
fun Double.ceilToInt(): Int {
    return BigDecimal(this)
        .setScale(0, RoundingMode.UP)
        .toInt()
}
