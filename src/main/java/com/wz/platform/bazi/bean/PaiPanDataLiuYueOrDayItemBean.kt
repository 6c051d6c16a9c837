/*
 * Open pillar subtype adding index, date text and nullable relation diagrams; PaiPanBean's entries
 * extend it.
 */
package com.wz.platform.bazi.bean

/**
 * 流月/流日/流时
 */
open class PaiPanDataLiuYueOrDayItemBean : PaiPanDataZhuBean() {
    var index: Int = 0
    var date: String = ""
    var tianGanTuShi: List<PaiPanDataTuShiInfoBean>? = null
    var diZhiTuShi: List<PaiPanDataTuShiInfoBean>? = null
}
