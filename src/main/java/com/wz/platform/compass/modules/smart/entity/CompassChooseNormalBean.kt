package com.wz.platform.compass.modules.smart.entity

import com.wz.platform.compass.bean.CompassBean

/**
 * 选择罗盘列表中的普通罗盘分组。
 */
class CompassChooseNormalBean(val list: List<CompassBean>)
