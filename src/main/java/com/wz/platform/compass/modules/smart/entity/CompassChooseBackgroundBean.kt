package com.wz.platform.compass.modules.smart.entity

import com.wz.platform.compass.bean.CompassBackgroundImageBean

/**
 * 选择罗盘列表中的背景图分组。
 */
class CompassChooseBackgroundBean(val list: List<CompassBackgroundImageBean>)
