/*
 * Shows the selected archive and a list of basic-information lines. onLazyInit wires the view
 * model's click callbacks to the host's analysis dialog and then loads. loadData asks the view
 * model for the chart info, builds the lines into the lines LiveData, refreshes the host's top
 * bar, starts the DaoFen load, and hides the loading indicator. renderContent observes both the
 * archive and the lines, and draws nothing until both have a value.
 */
package com.wz.platform.bazi.ui.fragment.paipan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.wz.platform.archive.ui.component.ArchiveUserInfoView
import com.wz.platform.bazi.bean.PaiPanBaseInfoSingleLineData
import com.wz.platform.bazi.ui.activity.BaZiCommonPagerActivity
import com.wz.platform.bazi.viewmodel.BaZiPanBasePanViewModel
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.compose.fast.ext.withClick

/**
 * 基本信息页：档案信息和基本信息盘（姓名、农历、公历、节气、星宿、胎元、命宫等）
 */
class BaZiPanBasePanFragment : BaZiPanBaseWithAnalysisFragment() {

    /**
     * Scoped to this fragment; panInfo stays null until the first loadPanInfo call returns.
     */
    private val viewModel: BaZiPanBasePanViewModel by viewModels()

    /**
     * Carries the lines from the load callback into the composition. It stays empty until the
     * first load finishes.
     */
    private val lines = MutableLiveData<List<PaiPanBaseInfoSingleLineData>>()

    /** 公历与农历文本 */
    fun getTitleAndSubtitle(): Pair<String, String> {
        // Solar text comes first and lunar second. Both are empty strings before the chart info
        // loads.
        val info = viewModel.panInfo
        return (info?.solarText ?: "") to (info?.lunarText ?: "")
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // 括号内的纳音、星宿交给宿主的分析弹窗
        viewModel.setParenthesisCallback { showDataAnalysisByType(3, listOf(it)) }
        // Clicks on a line value go to the same analysis dialog as parenthesis clicks, with a
        // different type code and the clicked text as a one-item list.
        viewModel.setValueClickCallback { showDataAnalysisByType(4, listOf(it)) }
        // The first load happens here, when the page is first ready, not when the fragment is
        // created.
        loadData()
    }

    override fun loadData() {
        // With no archive there is no load and no loading indicator.
        val archive = getArchiveLiveData().value ?: return
        showLoading()
        // Every step after this runs inside the callback, including hideLoading, so the indicator
        // stays up until loadPanInfo calls back.
        viewModel.loadPanInfo(archive) {
            lines.value = viewModel.buildBaseInfoLines(archive)
            (_mActivity as? BaZiCommonPagerActivity)?.refreshTopBar()
            // The DaoFen result is requested with an empty callback, and the loading indicator is
            // hidden without waiting for it.
            viewModel.loadDaoFenResult(archive) {}
            hideLoading()
        }
    }

    @Composable
    override fun renderContent() {
        // Either value being null returns early, so the page stays blank until an archive exists
        // and the first load has filled the lines.
        val archive = getArchiveLiveData().observeAsValue() ?: return
        val list = lines.observeAsValue() ?: return
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            ArchiveUserInfoView(
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                archive = archive,
                isShowTips = isShowTips(),
                lunarText = viewModel.panInfo?.lunarText ?: "",
                solarText = viewModel.panInfo?.solarText ?: "",
                onArchiveClick = { onArchiveClick() }
            )
            // The lines are drawn in list order, one row each.
            list.forEach { line -> baseInfoLine(line) }
        }
    }

    @Composable
    private fun baseInfoLine(line: PaiPanBaseInfoSingleLineData) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 6.dp)) {
            Text(text = line.valueTitle, modifier = Modifier.width(70.dp), fontSize = 13.sp, color = Color(0xFF919191))
            // The value is shown through toString. A tap passes that same string to
            // valueClickCallback, and a null callback makes the tap do nothing.
            Text(
                text = line.value.toString(),
                modifier = Modifier.weight(1f).withClick { line.valueClickCallback?.invoke(line.value.toString()) },
                fontSize = 13.sp,
                color = Color(0xFF373737),
                textDecoration = if (line.showUnderLine) TextDecoration.Underline else null
            )
            // The extra value has no click handler and no underline.
            if (line.extraTitle.isNotEmpty()) {
                Text(text = line.extraTitle, modifier = Modifier.width(50.dp), fontSize = 13.sp, color = Color(0xFF919191))
                Text(text = line.extraValue, modifier = Modifier.weight(1f), fontSize = 13.sp, color = Color(0xFF373737))
            }
            // Like the main value, the other value is clickable through its own callback and is
            // underlined only when showOtherUnderLine is true.
            if (line.otherValueTitle.isNotEmpty()) {
                Text(text = line.otherValueTitle, modifier = Modifier.width(50.dp), fontSize = 13.sp, color = Color(0xFF919191))
                Text(
                    text = line.otherValue.toString(),
                    modifier = Modifier.weight(1f).withClick { line.otherValueClickCallback?.invoke(line.otherValue.toString()) },
                    fontSize = 13.sp,
                    color = Color(0xFF373737),
                    textDecoration = if (line.showOtherUnderLine) TextDecoration.Underline else null
                )
            }
        }
    }
}
