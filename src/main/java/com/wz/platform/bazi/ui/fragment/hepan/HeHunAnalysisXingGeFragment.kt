/*
 * Renders the xingGeFenXi part of the loaded analysis data as one section, turning each title and
 * description entry into a bean whose visibility follows the pay state.
 */
package com.wz.platform.bazi.ui.fragment.hepan

import androidx.compose.runtime.internal.StabilityInferred
import com.wz.platform.base.ext.joinWithNewlines
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.BaZiAnalysisCommonDataBean
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById

@StabilityInferred(parameters = 1)
class HeHunAnalysisXingGeFragment : HePanBaseHePanResultAnalysisFragment() {
    override fun rebuildResults() {
        super.rebuildResults()
        // showPayTip is true when payment is not required, so here it means the full text of every
        // entry may be shown.
        val showPayTip = !isPayRequired()
        val data = getAnalysisData()
        // When the data or its xingGeFenXi is null, no section is added and the container stays
        // empty, since super.rebuildResults already cleared it.
        data?.xingGeFenXi?.also {
            val list = arrayListOf<BaZiAnalysisCommonDataBean>()
            // With three entries and payment still required, visibility comes out true, false,
            // false; every bean still carries a pay tip formatted with its own title.
            it.dec.forEachIndexed { index, titleDec ->
                // The first entry is always shown, the rest only once paid
                val visible = showPayTip || index == 0
                list.add(
                    BaZiAnalysisCommonDataBean(
                        titleDec.title,
                        titleDec.dec.joinWithNewlines(),
                        visible,
                        getFormattedString(R.string.hehun_xingge_pay_tip, titleDec.title)
                    )
                )
            }
            addAnalysisSection(getStringById(R.string.hehun_pay_tip_xingge), list)
        }
    }
}
