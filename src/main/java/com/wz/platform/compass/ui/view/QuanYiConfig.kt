package com.wz.platform.compass.ui.view

/**
 * 一个权益等级的展示配置：等级标签图、包含的功能与横幅图。
 */
data class QuanYiConfig(
    val tagIcon: Int,
    val features: List<String>,
    val bannerImage: Int
)
