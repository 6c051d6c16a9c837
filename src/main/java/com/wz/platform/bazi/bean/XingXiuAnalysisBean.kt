/*
 * Four lists of star entries, one per direction, each empty by default.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 二十八星宿说明，按东、西、南、北四象分组（other/star/analysis 接口）
 */
class XingXiuAnalysisBean : Serializable {
    var east: List<XingXiuAnalysisSingleItemBean> = emptyList()
    var west: List<XingXiuAnalysisSingleItemBean> = emptyList()
    var south: List<XingXiuAnalysisSingleItemBean> = emptyList()
    var north: List<XingXiuAnalysisSingleItemBean> = emptyList()
}
