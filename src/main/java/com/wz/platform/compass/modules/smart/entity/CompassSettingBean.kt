package com.wz.platform.compass.modules.smart.entity

/**
 * 智能读盘的一种提示类型：显示名与类型标识（如 fen_jin）。
 */
class CompassSettingBean(val name: String, val tipType: String)
