package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 基本信息盘数据（zhuanye/base 接口）
 */
data class PaiPanDataBaseInfoBean(
    var name: String = "",
    var yinYang: String = "",
    var qianKun: String = "",
    var gender: String = "",
    var lunarText: String = "",
    var shengXiao: String = "",
    var solarText: String = "",
    var sunTime: String = "",
    var renYuanSiLingFenYe: String = "",
    var jieQiDesc: String = "",
    var preJieQi: String = "",
    var nextJieQi: String = "",
    var xingZuo: String = "",
    var xingXiu: String = "",
    var taiYuan: String = "",
    var kongWang: String = "",
    var mingGong: String = "",
    var taiXi: String = "",
    var shenGong: String = "",
    var mingGua: String = ""
) : Serializable
