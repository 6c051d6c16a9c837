/*
 * Builds a two-person chart screen from two contact archives passed in the fragment arguments.
 * initView uses the "isHeHun" flag to choose the title and whether the analysis button shows.
 * initData reads the "maleInfo" and "femaleInfo" archives, shows loading and asks the view model
 * for the chart. The view model's callback hides loading and, on a non-null result, hands it to
 * showPanInfo. showPanInfo appends rows to HePanPanInfoLlContent in order: header, basics, four
 * pillars, nayin, shensha, five elements, then a closing tip. The rows' top and bottom styling
 * assumes that order.
 */
package com.wz.platform.bazi.ui.fragment.hepan

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.ext.joinWithNewlines
import com.wz.platform.base.ui.fragment.BaseLoadingFastFragment
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.HePanPanInfoBean
import com.wz.platform.bazi.bean.HePanPanInfoCommonParamsBean
import com.wz.platform.bazi.databinding.FragmentHepanPaninfoBinding
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.bazi.view.HePanPanLineInfoView
import com.wz.platform.bazi.viewmodel.HePanPanInfoViewModel
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.onSingleClick
import oms.mmc.fast.base.top.safeLet

class HePanPanInfoFragment : BaseLoadingFastFragment<FragmentHepanPaninfoBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment does.
     */
    private val viewModel: HePanPanInfoViewModel by viewModels()

    /**
     * A missing "isHeHun" argument, or a missing bundle, counts as false and takes the hepan
     * branch.
     */
    override fun initView() {
        // 发现使用hepan的fragment就是使用合婚
        if (arguments?.getBoolean("isHeHun") == true) {
            getViewBinding().HePanPanInfoTopBar.setTitle(R.string.bazi_hehun_title)
            getViewBinding().HePanPanInfoTvGoAnalysis.visibility = View.VISIBLE
        } else {
            getViewBinding().HePanPanInfoTopBar.setTitle(R.string.bazi_hepan_title)
            getViewBinding().HePanPanInfoTvGoAnalysis.visibility = View.GONE
        }

        // Tapping the analysis button goes to openAnalysis. The button is only visible in the
        // hehun branch.
        getViewBinding().HePanPanInfoTvGoAnalysis.onSingleClick {
            openAnalysis()
        }
    }

    private fun openAnalysis() {
        // The arguments are read again at click time. If either archive or "relationArchiveId" is
        // absent, the tap does nothing and gives no feedback.
        val maleArg = arguments?.getSerializable("maleInfo") as ContactArchive?
        val femaleArg = arguments?.getSerializable("femaleInfo") as ContactArchive?
        val relationArchiveId = arguments?.getString("relationArchiveId")
        if (maleArg != null && femaleArg != null && relationArchiveId != null) {
            BaZiIntentHelper.openHePanAnalysis(_mActivity, relationArchiveId, maleArg, femaleArg)
        }
    }

    override fun initData() {
        super.initData()
        // Uses the same argument keys as openAnalysis. If either archive is null, safeLet skips
        // the block: no loading is shown, no request is made, and the content stays empty.
        val maleInfo = arguments?.getSerializable("maleInfo") as ContactArchive?
        val femaleInfo = arguments?.getSerializable("femaleInfo") as ContactArchive?
        safeLet(maleInfo, femaleInfo) { male, female ->
            showLoading()
            viewModel.requestPanInfo(male, female) {
                // Loading is hidden before the null check, so a failed or empty result still
                // clears the spinner and just leaves the chart blank.
                hideLoading()
                it?.let { bean ->
                    showPanInfo(bean)
                }
            }
        }
    }

    private fun showPanInfo(bean: HePanPanInfoBean) {
        // The second argument picks the helper: true sends the text to addTextLines, false sends
        // it to addPlainTextLines. Only the nayin rows and the shensha value row get this
        // callback.
        val onLineClickListener: (String, Boolean) -> Unit = { text: String, isValueLine: Boolean ->
            if (isValueLine) {
                addTextLines(text)
            } else {
                addPlainTextLines(text)
            }
        }

        val analysisOne = bean.user1
        val analysisTwo = bean.user2

        // show user layout
        getViewBinding().HePanPanInfoUserOne.setPanInfo(analysisOne)
        getViewBinding().HePanPanInfoUserTwo.setPanInfo(analysisTwo)

        // A single full-width, wrap-height params object is reused for the header, shensha and tip
        // rows added below.
        val lineParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // row 1: 参数 姓名 姓名 图解
        HePanPanLineInfoView(_mActivity).let { line ->
            line.setValueLine(getStringById(R.string.hepan_pan_canshu_title_important),
                analysisOne.info.name, analysisTwo.info.name, getStringById(R.string.hepan_pan_title_analysis))
            // Marks the header as the chart's first row. The gray top background gives it its
            // framed look, which matches setBottomLine on the final tip row.
            line.setTopLine()
            line.setBackgroundResource(R.drawable.pan_line_bg_top_gray)
            getViewBinding().HePanPanInfoLlContent.addView(line, lineParams)
        }

        // row 2: 属性 具体内容...
        run {
            val listParams = mutableListOf(
                HePanPanInfoCommonParamsBean(getStringById(R.string.hepan_params_shengxiao),
                    bean.jiChu.shengXiao),
                HePanPanInfoCommonParamsBean(getStringById(R.string.hepan_params_riyuan),
                    bean.jiChu.riYuan),
                HePanPanInfoCommonParamsBean(getStringById(R.string.hepan_params_fuqigong),
                    bean.jiChu.fuQiGong),
            )
            // Passing null means these rows get no click callback. Passing false means no bottom
            // line is drawn on the last row.
            addParamLines(listParams, null, false)
        }

        // row 3: 四柱具体参数
        run {
            addTitleLine(getStringById(R.string.hepan_pan_canshu_title_sizhu))
            val listParams = mutableListOf(
                HePanPanInfoCommonParamsBean(getStringById(R.string.hepan_params_year_gan),
                    bean.siZhu.nianGan),
                HePanPanInfoCommonParamsBean(getStringById(R.string.hepan_params_year_zhi),
                    bean.siZhu.nianZhi),
                HePanPanInfoCommonParamsBean(getStringById(R.string.hepan_params_month_gan),
                    bean.siZhu.yueGan),
                HePanPanInfoCommonParamsBean(getStringById(R.string.hepan_params_month_zhi),
                    bean.siZhu.yueZhi),
                HePanPanInfoCommonParamsBean(getStringById(R.string.hepan_params_day_gan),
                    bean.siZhu.riGan),
                HePanPanInfoCommonParamsBean(getStringById(R.string.hepan_params_day_zhi),
                    bean.siZhu.riZhi),
                HePanPanInfoCommonParamsBean(getStringById(R.string.hepan_params_hour_gan),
                    bean.siZhu.shiGan),
                HePanPanInfoCommonParamsBean(getStringById(R.string.hepan_params_hour_zhi),
                    bean.siZhu.shiZhi),
            )
            addParamLines(listParams, null, false)
        }

        // row 4 :纳音
        run {
            addTitleLine(getStringById(R.string.hepan_pan_canshu_title_nayin))
            val listParams = mutableListOf(
                HePanPanInfoCommonParamsBean(getStringById(R.string.hepan_params_nayin_year),
                    bean.naYin.nianNaYin),
                HePanPanInfoCommonParamsBean(getStringById(R.string.hepan_params_nayin_day),
                    bean.naYin.riNaYin),
            )
            // The nayin rows are the only parameter rows that get the click callback.
            addParamLines(listParams, onLineClickListener, false)
        }

        // row 5: 神煞
        run {
            addTitleLine(getStringById(R.string.hepan_pan_canshu_title_shensha))

            val fuQiGong = bean.shenSha.fuQiGong
            val lineView = HePanPanLineInfoView(_mActivity)
            // Each person's value list goes into one cell with its entries on separate lines. Null
            // descriptions in dec become empty strings, and a null dec list passes null as the
            // fourth cell.
            lineView.setValueLine(getStringById(R.string.hepan_params_fuqigong),
                fuQiGong.value1.joinWithNewlines(), fuQiGong.value2.joinWithNewlines(),
                fuQiGong.dec?.map { it?.dec ?: "" }?.joinWithNewlines())
            lineView.setShenSha(true)
            lineView.setClickCallback(onLineClickListener)
            getViewBinding().HePanPanInfoLlContent.addView(lineView, lineParams)

            // Follows directly after the shensha value row so the two people's relations appear
            // beneath it.
            val relationLine = HePanPanLineInfoView(_mActivity)
            relationLine.setRelationLine(getStringById(R.string.hepan_params_relation),
                fuQiGong.relation1, fuQiGong.relation2)
            getViewBinding().HePanPanInfoLlContent.addView(relationLine, lineParams)
        }

        // row 6 八字五行
        run {
            addTitleLine(getStringById(R.string.hepan_pan_canshu_title_wuxing))
            val listParams = mutableListOf(
                HePanPanInfoCommonParamsBean(getStringById(R.string.hepan_params_max_wuxing),
                    bean.wuXing.maxWuXing),
                HePanPanInfoCommonParamsBean(getStringById(R.string.hepan_params_min_wuxing),
                    bean.wuXing.minWuXing),
            )
            // false is passed here because the tip row added next carries the bottom line for the
            // whole chart.
            addParamLines(listParams, null, false)

            val lineView = HePanPanLineInfoView(_mActivity)
            // Must stay the last view added: setBottomLine closes the chart that setTopLine opened
            // on the header.
            lineView.setPanBottomTipContent(getStringById(R.string.hepan_params_introduce))
            lineView.setBottomLine()
            getViewBinding().HePanPanInfoLlContent.addView(lineView, lineParams)
        }
    }

    /**
     * Builds fresh full-width, wrap-height params on every call. A title row gets no click
     * callback.
     */
    private fun addTitleLine(text: String) {
        val lineView = HePanPanLineInfoView(_mActivity)
        lineView.setAsTitleLine(text)
        getViewBinding().HePanPanInfoLlContent.addView(lineView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * Adds one row per bean, in list order. An empty list adds nothing.
     */
    private fun addParamLines(dataList: List<HePanPanInfoCommonParamsBean>,
                              onClickListener: ((String, Boolean) -> Unit)?,
                              isHighlightLastOne: Boolean) {
        val lineParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dataList.forEachIndexed { index, bean ->
            HePanPanLineInfoView(_mActivity).let { lineView ->
                lineView.setContentBean(bean)
                onClickListener?.let { lineView.setClickCallback(it) }
                // Only the final index gets the bottom line, and only when asked. For a list of
                // three with true, only index 2 is styled. Every caller shown passes false.
                if (isHighlightLastOne && index == dataList.size - 1) {
                    lineView.setBottomLine()
                }
                getViewBinding().HePanPanInfoLlContent.addView(lineView, lineParams)
            }
        }
    }

    private fun addTextLines(paramsText: String) {
        // Splits on "\n" alone, so "a\n\nb" gives ["a", "", "b"] before the result goes through
        // withoutEmptyLines.
        val paramsList = paramsText.split("\n")
        paramsList.withoutEmptyLines()
    }

    private fun addPlainTextLines(paramsText: String) {
        // Same split as addTextLines. The click callback reaches this method when the row is not a
        // value line.
        val paramsList = paramsText.split("\n")
        paramsList.withoutEmptyLines()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Inflates the binding from the fragment's layoutInflater without a parent container.
     */
    override fun createViewBinding() = FragmentHepanPaninfoBinding.inflate(layoutInflater)
}
