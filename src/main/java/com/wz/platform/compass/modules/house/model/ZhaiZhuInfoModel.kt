package com.wz.platform.compass.modules.house.model

/**
 * 宅主信息：姓名、性别、出生时间、命卦（东四命/西四命）与住宅坐向、朝向。
 */
class ZhaiZhuInfoModel(
    val name: String,
    val gender: String,
    val birthday: String,
    val mingGua: String,
    val mingGroup: String,
    val zuoXiang: String,
    val chaoXiang: String,
)
