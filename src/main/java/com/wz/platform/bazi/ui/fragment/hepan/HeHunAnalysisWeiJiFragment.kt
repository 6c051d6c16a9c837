/*
 * Rebuilds the weiJi section after the base class rebuild. Each title/dec entry becomes a bean
 * holding the title, its lines joined by newlines, a visible flag and a pay tip formatted with the
 * title, added as one section under a fixed heading. Nothing is added when the analysis data or
 * weiJi is null.
 */
package com.wz.platform.bazi.ui.fragment.hepan

import com.wz.platform.base.ext.joinWithNewlines
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.BaZiAnalysisCommonDataBean
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById

/**
 * 合婚分析的一个 Tab（weiJi）：第一项免费，其余解锁后显示
 */
class HeHunAnalysisWeiJiFragment : HePanBaseHePanResultAnalysisFragment() {
    override fun rebuildResults() {
        super.rebuildResults()
        // Once isPayRequired is false, every entry is visible. Before that, only index 0 is, so
        // two entries give true and false.
        val paid = !isPayRequired()
        getAnalysisData()?.weiJi?.also {
            val list = arrayListOf<BaZiAnalysisCommonDataBean>()
            it.dec.forEachIndexed { index, titleDec ->
                val visible = paid || index == 0
                // A pay tip is formatted for each entry, including the visible first one.
                list.add(
                    BaZiAnalysisCommonDataBean(
                        titleDec.title,
                        titleDec.dec.joinWithNewlines(),
                        visible,
                        getFormattedString(R.string.hehun_common_pay_tip, titleDec.title)
                    )
                )
            }
            addAnalysisSection(getStringById(R.string.hehun_pay_tip_weiji), list)
        }
    }
}
