package com.wz.platform.bazi.bean

import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum

/** 每列多个值的行（藏干、副星、神煞） */
class PaiPanSingleLineZangGanShenShaData(
    typeEnum: PaiPanLineInfoEnum,
    var list: List<List<SingleValueBean>>
) : PaiPanSingleLineData(typeEnum)
