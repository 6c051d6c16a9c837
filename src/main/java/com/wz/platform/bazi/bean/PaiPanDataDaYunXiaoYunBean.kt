/*
 * Adds position, year, age and relation diagrams to a pillar; liuNian nests entries of this same
 * type.
 */
package com.wz.platform.bazi.bean

/**
 * 大运/小运/流年
 */
class PaiPanDataDaYunXiaoYunBean : PaiPanDataZhuBean() {
    var index: Int = 0
    var year: Int = 0
    var age: String? = null
    var liuNian: List<PaiPanDataDaYunXiaoYunBean>? = null
    var tianGanTuShi: List<PaiPanDataTuShiInfoBean>? = null
    var diZhiTuShi: List<PaiPanDataTuShiInfoBean>? = null
}
