/*
 * score defaults to 0 and the analysis list to empty; items reuse
 * HeHunAnalysisDataBean.TitleDecBean.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 合婚吉凶：配对分数和各项分析
 */
class HeHunJiXiongBean : Serializable {
    var score: Int = 0
    var fenxiList: List<HeHunAnalysisDataBean.TitleDecBean> = emptyList()
}
