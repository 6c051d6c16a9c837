/*
 * Holds the analysis data for result pages and re-renders when it is set or when the fragment
 * resumes, showing or hiding the bottom pay bar according to the pay state.
 */
package com.wz.platform.bazi.ui.fragment.hepan

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.HeHunAnalysisDataBean
import oms.mmc.fast.base.ext.getStringById

@StabilityInferred(parameters = 0)
open class HePanBaseHePanResultAnalysisFragment : HePanBaseAnalysisFragment() {
    private var analysisData: HeHunAnalysisDataBean? = null

    /**
     * Data set before the fragment is added is only stored; rebuildResults picks it up later from
     * onViewCreated.
     */
    fun setAnalysisData(data: HeHunAnalysisDataBean) {
        analysisData = data
        if (isAdded) {
            rebuildResults()
        }
    }

    protected fun getAnalysisData(): HeHunAnalysisDataBean? {
        return analysisData
    }

    override fun getPayTip(): String {
        return getStringById(R.string.hehun_result_bottom_pay_tip)
    }

    override fun updatePayViews() {
        // The bottom pay view and tip are shown while payment is required; once paid, only the pay
        // view is hidden.
        if (isPayRequired()) {
            binding.HeHunResultAnalysisFlBottomPayView.visibility = View.VISIBLE
            binding.payTipText.visibility = View.VISIBLE
        } else {
            binding.HeHunResultAnalysisFlBottomPayView.visibility = View.GONE
        }
        // Re-render so the content reflects the current pay state
        analysisData?.let {
            setAnalysisData(it)
        }
    }
}
