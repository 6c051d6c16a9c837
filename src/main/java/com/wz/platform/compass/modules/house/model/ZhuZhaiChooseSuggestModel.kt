package com.wz.platform.compass.modules.house.model

/**
 * 住宅选择建议：宜选的住宅与宜避开的住宅。
 */
class ZhuZhaiChooseSuggestModel(val suitable: String, val avoid: String)
