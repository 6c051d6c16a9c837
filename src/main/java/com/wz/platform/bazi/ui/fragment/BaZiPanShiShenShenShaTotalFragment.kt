/*
 * Reads the archive passed in the arguments, requests the shen-sha analysis for it, and stores the
 * result in observable state. It then draws four headed groups in a fixed order: shi shen, shen
 * sha, chang sheng, and na yin. Each group lists item titles with their explanations.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanShenShaAnalysisBean
import com.wz.platform.bazi.bean.PaiPanShenShaAnalysisSingleBean
import com.wz.platform.bazi.repository.BaZiSuanFaRepository
import oms.mmc.compose.fast.base.BaseComposeFragment
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 命盘中全部十神、神煞、长生、纳音的说明；参数 archive 为所看的档案
 */
class BaZiPanShiShenShenShaTotalFragment : BaseComposeFragment() {

    /**
     * This stays null until the request calls back, and also if the callback delivers null.
     */
    val analysis = MutableLiveData<PaiPanShenShaAnalysisBean?>()

    override fun onFragmentReady() {
        super.onFragmentReady()
        // With no archive argument, nothing is requested and the page stays blank.
        val archive = arguments?.getSerializable("archive") as ContactArchive? ?: return
        // The region argument comes from apiRequestAppRegionId.
        BaZiSuanFaRepository.requestShenShaAnalysis(
            archive.name,
            archive.professionalPanApiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            archive.apiRequestAppRegionId
        ) {
            analysis.value = it
        }
    }

    @Composable
    override fun RenderContent() {
        // Nothing is drawn until the analysis exists.
        val data = analysis.observeAsValue() ?: return
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(15.dp)) {
            section(stringResource(R.string.pan_analysis_total_shi_shen), data.shiShen)
            section(stringResource(R.string.pan_analysis_total_shen_sha), data.shenSha)
            section(stringResource(R.string.pan_analysis_total_chang_sheng), data.changShen)
            section(stringResource(R.string.pan_analysis_total_na_yin), data.naYin)
        }
    }

    @Composable
    private fun section(title: String, items: List<PaiPanShenShaAnalysisSingleBean>) {
        // An empty group is skipped entirely, heading included.
        if (items.isEmpty()) return
        Text(text = title, modifier = Modifier.padding(top = 12.dp), fontSize = 16.sp, color = Color(0xFFB8862E))
        items.forEach {
            Text(text = it.title, modifier = Modifier.padding(top = 8.dp), fontSize = 14.sp, color = Color(0xFF373737))
            Text(text = it.content, fontSize = 13.sp, color = Color(0xFF919191))
        }
    }
}
