/*
 * Renders the yunShiInfo part of the analysis data as one section, with the first entry always
 * readable and the others visible only when isPayRequired returns false.
 */
package com.wz.platform.bazi.ui.fragment.hepan

import androidx.compose.runtime.internal.StabilityInferred
import com.wz.platform.base.constant.BaseConstant
import com.wz.platform.base.ext.joinWithNewlines
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.BaZiAnalysisCommonDataBean
import oms.mmc.fast.base.ext.getFormattedString

@StabilityInferred(parameters = 1)
class HeHunAnalysisYunShiFragment : HePanBaseHePanResultAnalysisFragment() {
    override fun rebuildResults() {
        super.rebuildResults()
        // showPayTip is true once payment is not required, so it unlocks every entry, not only the
        // first.
        val showPayTip = !isPayRequired()
        val data = getAnalysisData()
        // A null data object or yunShiInfo skips the section entirely, leaving the container as
        // super.rebuildResults left it.
        data?.yunShiInfo?.also {
            val list = arrayListOf<BaZiAnalysisCommonDataBean>()
            it.dec.forEachIndexed { index, titleDec ->
                // The first entry is always shown, the rest only once paid
                val visible = showPayTip || index == 0
                list.add(
                    BaZiAnalysisCommonDataBean(
                        titleDec.title,
                        titleDec.dec.joinWithNewlines(),
                        visible,
                        getFormattedString(R.string.hehun_fortune_pay_tip1, titleDec.title)
                    )
                )
            }
            // The heading is formatted with BaseConstant.currentYear, so its text follows that
            // value on every rebuild.
            addAnalysisSection(
                getFormattedString(
                    R.string.hehun_pay_tip_yunshi,
                    BaseConstant.currentYear.toString()
                ), list
            )
        }
    }
}
