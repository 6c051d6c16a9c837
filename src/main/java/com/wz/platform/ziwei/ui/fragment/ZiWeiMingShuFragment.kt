/*
 * Shows a book of sections for the archive held by the pay-aware base fragment. loadData asks the
 * view model for the section list and the pay state. Content draws a status view while the list is
 * null or empty; otherwise it draws the sections, followed by guide entries from mingShuGuide. A
 * section whose isVip flag is set shows only its title and a locked hint until payResult becomes
 * true. reloadPayState refreshes only the pay state, so the same sections are redrawn with the new
 * flag.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.common.bean.MingShuGuideBean
import com.wz.platform.service.ServiceManager
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.base.BaseWithNeedPayArchiveFragment
import com.wz.platform.ziwei.config.ZiWeiMingPanDetailWithVipState
import com.wz.platform.ziwei.viewmodel.ZiWeiMingShuViewModel
import oms.mmc.compose.fast.components.StatusComponent
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.compose.fast.ext.withClick

/**
 * 紫微命书页：命书各节依次排列，首节免费，其余（含大师赠言）在未解锁时只显示标题与解锁提示。
 * Written from its caller (ZiWeiAnalysisActivity) and its view model.
 */
class ZiWeiMingShuFragment : BaseWithNeedPayArchiveFragment() {

    private val viewModel: ZiWeiMingShuViewModel by viewModels()

    @Composable
    override fun Content() {
        val list = viewModel.detailList.observeAsValue()
        val paid = viewModel.payResult.observeAsValue() == true
        // Null and empty both stop here. showState is 0 for null and 1 for an empty list, so the
        // two cases get different status displays.
        if (list.isNullOrEmpty()) {
            StatusComponent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(com.wz.platform.base.R.color.base_color_f5)),
                showState = if (list == null) 0 else 1
            )
            return
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.wz.platform.base.R.color.base_color_f5))
        ) {
            // paid is read once per composition and passed to every section, so a pay-state change
            // recomposes them all together.
            items(list) { item -> MingShuSection(item, paid) }
            // 命书引导：每项按 actionType 与 actionContent 跳转
            items(viewModel.mingShuGuide?.dec.orEmpty()) { item -> GuideItem(item) }
        }
    }

    @Composable
    private fun MingShuSection(item: ZiWeiMingPanDetailWithVipState, paid: Boolean) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(12.dp)
        ) {
            // The content lines below come from daShiZengYan when it is non-null and from
            // bean.content otherwise, so a section that has daShiZengYan never shows its bean
            // content.
            Text(text = item.bean.title, fontSize = 16.sp, color = Color(0xFFB03A2E))
            // A section is locked only when it is VIP and payment is not confirmed; a null
            // payResult counts as unpaid.
            if (item.isVip && !paid) {
                Text(
                    text = stringResource(R.string.ziwei_mingshu_locked),
                    fontSize = 13.sp,
                    color = Color(0xFF999999),
                    modifier = Modifier.padding(top = 8.dp)
                )
                // Leaves the Column lambda, so no content lines are drawn for a locked section.
                return@Column
            }
            (item.daShiZengYan ?: item.bean.content).forEach {
                Text(text = it, fontSize = 14.sp, color = Color(0xFF373737), modifier = Modifier.padding(top = 6.dp))
            }
        }
    }

    @Composable
    private fun GuideItem(item: MingShuGuideBean.GuideItem) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
            Text(
                text = item.title.orEmpty(),
                modifier = Modifier.withClick {
                    // The click needs an attached fragment, because requireContext throws
                    // otherwise. If the home service is null, the tap does nothing. Null action
                    // fields are sent as empty strings.
                    ServiceManager.getInstance().getHomeService()?.jumpTo(requireContext(), JumpContentBean(item.actionType.orEmpty(), item.actionContent.orEmpty()))
                },
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF373737)
            )
            Text(text = item.dec.orEmpty(), modifier = Modifier.padding(top = 6.dp), fontSize = 13.sp, color = Color(0xFF919191))
        }
    }

    /**
     * Without a current archive in archiveLiveData nothing is requested, so the list stays null
     * and the status view stays up.
     */
    override fun loadData() {
        super.loadData()
        val archive = archiveLiveData.value ?: return
        viewModel.loadDetails(archive, "")
        viewModel.loadPayState(archive)
    }

    /**
     * Refreshes only the pay state of the current archive; the section list is not reloaded.
     */
    override fun reloadPayState() {
        archiveLiveData.value?.let { viewModel.loadPayState(it) }
    }
}
