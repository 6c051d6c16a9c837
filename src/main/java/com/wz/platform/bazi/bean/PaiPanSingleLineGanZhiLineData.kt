package com.wz.platform.bazi.bean

import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum

/** 天干行或地支行；zhiShenList 为每列干支的十神 */
class PaiPanSingleLineGanZhiLineData(
    typeEnum: PaiPanLineInfoEnum,
    var ganZhiList: List<String>,
    var zhiShenList: List<List<SingleValueBean>>? = null
) : PaiPanSingleLineData(typeEnum)
