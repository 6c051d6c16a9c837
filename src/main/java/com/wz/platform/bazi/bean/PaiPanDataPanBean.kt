/*
 * Holds the siZhu, daYun and xiaoYun pillar lists, the natal relation diagrams and two text
 * fields. Everything defaults to empty, so no field is null after construction.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 西派盘：四柱、大运、小运及原局干支图示
 */
class PaiPanDataPanBean : Serializable {
    var siZhu: List<PaiPanDataZhuBean> = emptyList()
    var daYun: List<PaiPanDataDaYunXiaoYunBean> = emptyList()
    var xiaoYun: List<PaiPanDataDaYunXiaoYunBean> = emptyList()
    var tianGanTuShi: List<PaiPanDataTuShiInfoBean> = emptyList()
    var diZhiTuShi: List<PaiPanDataTuShiInfoBean> = emptyList()
    var qiYun: String = ""
    var jiaoYun: String = ""
}
