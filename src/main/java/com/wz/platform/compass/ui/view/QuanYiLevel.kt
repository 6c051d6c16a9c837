package com.wz.platform.compass.ui.view

/**
 * 罗盘权益等级：未解锁、初级、中级、高级、高级实用版，以及只买了高级罗盘（COMPASS）。
 */
enum class QuanYiLevel {
    NONE,
    CHU_JI,
    ZHONG_JI,
    GAO_JI,
    GAO_JI_SHI_YONG,
    COMPASS
}
