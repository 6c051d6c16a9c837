/*
 * Shows the jiXiongBean part of the analysis: a score view heads the section, followed by one bean
 * per fenxiList entry, where only the first entry is shown while payment is required.
 */
package com.wz.platform.bazi.ui.fragment.hepan

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.wz.platform.base.ext.joinWithNewlines
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.BaZiAnalysisCommonDataBean
import com.wz.platform.bazi.bean.HeHunJiXiongBean
import oms.mmc.fast.base.ext.getStringById

@StabilityInferred(parameters = 1)
class HeHunAnalysisZhiShuFragment : HePanBaseHePanResultAnalysisFragment() {
    /**
     * Inflates the score layout without attaching it to a parent and writes the score into it as
     * plain text; it only appears once placed in the section's first bean.
     */
    private fun createScoreView(bean: HeHunJiXiongBean): View {
        val view = layoutInflater.inflate(R.layout.view_hehun_analysis_jixiong_fenshu, null, false)
        with(view) {
            findViewById<TextView>(R.id.JiXiongScoreTvScoreValue).text = "${bean.score}"
        }
        return view
    }

    override fun rebuildResults() {
        super.rebuildResults()
        val data = getAnalysisData()
        data?.jiXiongBean?.also {
            // Capacity covers the header plus each fenxiList entry; with two entries unpaid the
            // list holds the header, the first entry shown and the second hidden with the zhishu
            // pay tip.
            val list = ArrayList<BaZiAnalysisCommonDataBean>(1 + it.fenxiList.size)
            // Score header, always visible
            list.add(BaZiAnalysisCommonDataBean("", createScoreView(it), true))

            it.fenxiList.forEachIndexed { index, titleDecListBean ->
                val showContent = index == 0 || !isPayRequired()
                list.add(
                    BaZiAnalysisCommonDataBean(
                        titleDecListBean.title,
                        titleDecListBean.dec.joinWithNewlines(),
                        showContent,
                        if (showContent) "" else getStringById(R.string.hehun_peidui_zhishu_pay_tip)
                    )
                )
            }

            addAnalysisSection(getStringById(R.string.hehun_pay_tip_zhishu), list)
        }
    }
}
