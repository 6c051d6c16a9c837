package com.wz.platform.bazi.bean

import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum

/** 每列一个文本的行（标题、主星、星运、自坐、空亡、纳音） */
class PaiPanSingleLineCommonData(
    typeEnum: PaiPanLineInfoEnum,
    var list: List<String>
) : PaiPanSingleLineData(typeEnum)
