package com.wz.platform.compass.modules.smart.entity

/**
 * 选择罗盘列表中的分组标题。
 */
class CompassChooseTitleBean(val title: String)
