package com.wz.platform.compass.modules.smart.entity

import com.wz.platform.compass.bean.CompassBean

/**
 * 选择罗盘列表中的高清罗盘分组。
 */
class CompassChooseHdBean(val list: List<CompassBean>)
