package com.wz.platform.compass.modules.house.model

/**
 * 住宅风水分析：宅卦、东四宅/西四宅与命宅是否相配的说明。
 */
class ZhuZhaiFengShuiFenXi(val zhaiGua: String, val zhaiGroup: String, val content: String)
