/*
 * Loads the ming-shu analysis and the payment state for the current archive. Sections are drawn in
 * order: the first always shows its body, and the rest show theirs only once paid. While locked,
 * an unlock link asks the hosting analysis activity to show its pay dialog. Guide entries follow
 * the sections, each jumping through the home service by its action type and content.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.bazi.R
import com.wz.platform.bazi.ui.activity.BaZiAnalysisActivity
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment
import com.wz.platform.bazi.viewmodel.BaZiMingShuViewModel
import com.wz.platform.service.ServiceManager
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.compose.fast.ext.withClick
import oms.mmc.fast.base.ext.getStringById

/**
 * 八字命书页：按章节显示命书分析；未解锁时只显示第一章，其余章节由分析页的支付弹窗解锁。
 */
class BaZiMingShuFragment : BaZiPanBaseNeedPayFragment() {

    private val viewModel: BaZiMingShuViewModel by viewModels()

    override fun onLazyInit() {
        // The base setup runs first, then the data load.
        super.onLazyInit()
        loadData()
    }

    override fun loadData() {
        // With no archive, no loading indicator is shown and nothing is requested.
        val archive = getArchiveLiveData().value ?: return
        showLoading()
        viewModel.refreshPayStatus(archive)
        // The loading indicator is hidden only by this callback, so the analysis request must
        // always call back.
        viewModel.fetchAnalysis(archive) { hideLoading() }
    }

    /**
     * A new archive only refreshes the payment state; the analysis shown is not refetched here.
     */
    override fun onArchiveChanged(newArchive: ContactArchive) {
        viewModel.refreshPayStatus(newArchive)
    }

    override fun updatePayState() {
        // This may pass a null archive when none is set yet.
        viewModel.refreshPayStatus(getArchiveLiveData().value)
    }

    @Composable
    override fun renderContent() {
        val total = viewModel.analysisTotal.observeAsValue()
        val error = viewModel.errorMessage.observeAsValue()
        // A null payment state counts as locked.
        val unlocked = viewModel.payStatus.observeAsValue() ?: false
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(15.dp)) {
            // An error is shown only when there is no analysis. Once an analysis exists, an error
            // message is not drawn.
            if (total == null && !error.isNullOrEmpty()) {
                Text(text = error, fontSize = 13.sp, color = Color(0xFF919191))
            }
            val sections = total?.list.orEmpty()
            sections.forEachIndexed { index, section ->
                Text(
                    text = section.title.orEmpty(),
                    modifier = Modifier.padding(top = 10.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF373737)
                )
                // 第一章免费
                if (unlocked || index == 0) {
                    Text(text = section.content.orEmpty(), modifier = Modifier.padding(top = 6.dp), fontSize = 14.sp, color = Color(0xFF373737))
                }
            }
            // With zero or one section there is nothing left to unlock, so the link is hidden. For
            // example, with three sections locked, only the first body shows and this link
            // appears.
            if (!unlocked && sections.size > 1) {
                Text(
                    text = getStringById(R.string.bazi_mingshu_unlock),
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                        .withClick { (activity as? BaZiAnalysisActivity)?.showPayDialog() },
                    fontSize = 15.sp,
                    color = Color(0xFFC4372B)
                )
            }
            // 命书引导：每项按 actionType 与 actionContent 跳转
            viewModel.guideBean?.dec?.forEach { item ->
                Text(
                    text = item.title.orEmpty(),
                    modifier = Modifier.padding(top = 16.dp).withClick {
                        // Missing action fields are sent as empty strings. With no home service
                        // available, the tap does nothing.
                        ServiceManager.getInstance().getHomeService()?.jumpTo(requireContext(), JumpContentBean(item.actionType.orEmpty(), item.actionContent.orEmpty()))
                    },
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF373737)
                )
                Text(text = item.dec.orEmpty(), modifier = Modifier.padding(top = 6.dp), fontSize = 13.sp, color = Color(0xFF919191))
            }
        }
    }
}
