/*
 * Callback through which a caller receives an analysis type, its texts and its marks.
 */
package com.wz.platform.bazi.util

/**
 * 排盘分析接口
 */
interface PaiPanAnalysisInterface {
    fun onAnalysisResult(analysisType: Int, data: List<String>, marks: List<String>?)
}
