package com.wz.platform.compass.util

/**
 * Describes one service tab: its tier, drawable and text resources, price and pay point; the tag
 * and banner resources are -1 unless passed.
 */
data class QuanYiServiceTabConfig(
    val serviceType: QuanYiServiceType,
    val bgRes: Int,
    val tagUnselectedRes: Int = -1,
    val tagSelectedRes: Int = -1,
    val bannerRes: Int = -1,
    val currentRightsTitleRes: Int,
    val compareTableRes: Int,
    val tabTitle: String,
    val tagText: String,
    val bottomText: String = "",
    val defaultPrice: Int,
    val payPointId: String,
    val isHotTag: Boolean = false,
)
