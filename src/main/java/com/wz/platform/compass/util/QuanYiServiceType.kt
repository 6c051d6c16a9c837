package com.wz.platform.compass.util

/**
 * Three service tiers, each carrying a hex background colour string.
 */
enum class QuanYiServiceType(val bgColorHex: String) {
    CLASSIC("#FDF1F1"),
    ADVANCED("#E7F5FC"),
    MASTER("#FEF8EE")
}
