/*
 * Four lists of title–content entries, one per kind of chart term, each empty by default.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 盘面名词说明（bazi/shensha 接口）
 */
class PaiPanShenShaAnalysisBean : Serializable {
    var shiShen: List<PaiPanShenShaAnalysisSingleBean> = emptyList()
    var shenSha: List<PaiPanShenShaAnalysisSingleBean> = emptyList()
    var changShen: List<PaiPanShenShaAnalysisSingleBean> = emptyList()
    var naYin: List<PaiPanShenShaAnalysisSingleBean> = emptyList()
}
