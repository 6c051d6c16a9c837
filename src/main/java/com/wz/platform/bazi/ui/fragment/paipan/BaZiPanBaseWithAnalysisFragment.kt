/*
 * Once lazily initialized, this base fragment registers a callback on the subclass's view model
 * that passes analysis results on to the host activity.
 */
package com.wz.platform.bazi.ui.fragment.paipan

import com.wz.platform.bazi.util.PaiPanAnalysisInterface
import com.wz.platform.bazi.viewmodel.BaZiPanBaseViewModel

// 带分析数据展示的排盘界面base类
abstract class BaZiPanBaseWithAnalysisFragment: BaZiPanBaseNeedPayFragment() {

    /**
     * The default returns null, so onLazyInit registers no listener unless a subclass overrides
     * this.
     */
    open fun getViewModel(): BaZiPanBaseViewModel? {
        return null
    }

    override fun onLazyInit() {
        super.onLazyInit()
        getViewModel()?.setAnalysisListener(::showDataAnalysisByType)
    }

    fun showDataAnalysisByType(key: Int, dataList: List<String>, highLightPostList: List<String>? = null) {
        // Results are silently dropped when the host activity does not implement
        // PaiPanAnalysisInterface.
        if (_mActivity is PaiPanAnalysisInterface) {
            (_mActivity as PaiPanAnalysisInterface).onAnalysisResult(key, dataList, highLightPostList)
        }
    }
}
