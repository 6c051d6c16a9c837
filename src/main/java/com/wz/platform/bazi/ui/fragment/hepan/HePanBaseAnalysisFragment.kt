/*
 * Base fragment for the hehun analysis pages: it inflates the page binding, fills
 * analysisContainer with section views and routes unlock taps to the host activity. onViewCreated
 * sets up the pay helper and then calls rebuildResults, which subclasses override after calling
 * super to clear old views; onResume then calls updatePayViews. The bottom pay view and each
 * section's unlock callback both go through notifyHeHunActivity, so payment starts only when the
 * host is BaZiHeHunAnalysisActivity.
 */
package com.wz.platform.bazi.ui.fragment.hepan

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.wz.platform.base.ui.fragment.BaseLoadingFastFragment
import com.wz.platform.bazi.bean.BaZiAnalysisCommonDataBean
import com.wz.platform.bazi.databinding.FragmentHepanAnalysisPageDetailBinding
import com.wz.platform.bazi.ui.activity.BaZiHeHunAnalysisActivity
import com.wz.platform.bazi.util.BaZiPayHelper
import com.wz.platform.bazi.view.BaZiAnalysisResultSingleContentView
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.onClick

@StabilityInferred(parameters = 0)
open class HePanBaseAnalysisFragment :
    BaseLoadingFastFragment<FragmentHepanAnalysisPageDetailBinding>() {
    private var payHelper: BaZiPayHelper? = null

    private fun resetPayState() {
    }

    private fun initPayHelper() {
        payHelper = BaZiPayHelper(this, object : BaZiPayHelper.PayHelperPayCallback {

        })
    }

    /**
     * For any other host activity the cast is skipped and no payment starts.
     */
    private fun notifyHeHunActivity() {
        if (_mActivity is BaZiHeHunAnalysisActivity) {
            (_mActivity as BaZiHeHunAnalysisActivity).startPayment()
        }
    }

    /**
     * Subclasses call super first, so each rebuild starts from an empty container instead of
     * stacking duplicate sections.
     */
    open fun rebuildResults() {
        binding.analysisContainer.removeAllViews()
    }

    // Outside the hehun analysis screen, payment is always considered required
    open fun isPayRequired(): Boolean {
        if (_mActivity is BaZiHeHunAnalysisActivity) {
            return !(_mActivity as BaZiHeHunAnalysisActivity).isAnalysisPaid()
        }
        return true
    }

    protected fun addAnalysisSection(
        title: String,
        subTitleAndContent: List<BaZiAnalysisCommonDataBean>
    ) {
        // Each section fills the width and wraps its content height, with 15 dp converted to
        // pixels as a bottom margin to space it from the next section.
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.bottomMargin = 15.dpToPxInt()
        val view = BaZiAnalysisResultSingleContentView(_mActivity)
        // The unlock callback takes the same path as the bottom pay view, so a tap on either
        // starts payment through the host activity.
        view.setClickUnlockCallback {
            resetPayState()
            notifyHeHunActivity()
        }
        view.setData(title, subTitleAndContent)
        binding.analysisContainer.addView(view, params)
    }

    /**
     * Returns an empty tip by default; initView writes whatever this returns into payTipText.
     */
    open fun getPayTip(): String {
        return ""
    }

    open fun updatePayViews() {

    }

    override fun initView() {
        binding.run {
            payTipText.text = getPayTip()
            HeHunResultAnalysisFlBottomPayView.onClick {
                resetPayState()
                notifyHeHunActivity()
            }
        }
    }

    /**
     * Pay views are refreshed on every resume, so coming back from payment picks up the host's
     * current paid state.
     */
    override fun onResume() {
        super.onResume()
        updatePayViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPayHelper()
        rebuildResults()
    }

    override fun createBinding(): FragmentHepanAnalysisPageDetailBinding {
        return FragmentHepanAnalysisPageDetailBinding.inflate(layoutInflater)
    }
}
