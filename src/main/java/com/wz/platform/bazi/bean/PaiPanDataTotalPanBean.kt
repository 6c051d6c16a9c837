/*
 * All four lists are nullable, so readers handle a missing nowIndex or an absent period list.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 当前时间的流月/流日/流时（zhuanye/nowtime 接口）；nowIndex 依次为大运、流年、流月、流日、流时的下标
 */
class PaiPanDataTotalPanBean : Serializable {
    var nowIndex: List<Int>? = null
    var liuYue: List<PaiPanDataLiuYueOrDayItemBean>? = null
    var liuRi: List<PaiPanDataLiuYueOrDayItemBean>? = null
    var liuShi: List<PaiPanDataLiuYueOrDayItemBean>? = null
}
