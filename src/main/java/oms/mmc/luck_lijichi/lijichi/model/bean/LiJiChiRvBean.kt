package oms.mmc.luck_lijichi.lijichi.model.bean

import com.wz.platform.compass.bean.CompassBean

/**
 * 介绍页的罗盘列表行；审核状态下（isAppCheck）以空白行显示。
 */
class LiJiChiRvBean(val list: List<CompassBean>, val isAppCheck: Boolean)
