package com.wz.platform.home.ui.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.wz.platform.home.R
import com.wz.platform.home.controler.FunctionJumpController
import com.wz.platform.home.viewmodel.HomeTabBaZiViewModel
import oms.mmc.compose.fast.base.BaseComposeFragment
import oms.mmc.compose.fast.ext.observeAsState
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 首页 - 八字 Tab：当前时间排盘、VIP 入口、排盘工具和更多工具
 */
class HomeTabBaZiFragment : BaseComposeFragment() {

    private val viewModel: HomeTabBaZiViewModel by viewModels()

    override fun onFragmentReady() {
        viewModel.refreshData {}
    }

    @Composable
    override fun RenderContent() {
        val isVip = viewModel.isVipLiveData.observeAsState() ?: false
        val paipanTools = viewModel.paipanToolsLiveData.observeAsState().orEmpty()
        val moreTools = viewModel.moreToolsLiveData.observeAsState().orEmpty()
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                Text(
                    text = stringResource(R.string.pan_widget_current_time_paipan),
                    fontSize = 17.sp,
                    modifier = Modifier.fillMaxWidth()
                        .clickable { viewModel.openCurrentTimePaipan(requireActivity()) }
                        .padding(16.dp)
                )
            }
            if (!isVip) {
                item {
                    Text(
                        text = stringResource(R.string.home2b_open_vip),
                        fontSize = 15.sp,
                        modifier = Modifier.fillMaxWidth()
                            .clickable { viewModel.openVipPage(requireActivity()) }
                            .padding(16.dp)
                    )
                }
            }
            items(paipanTools) { AdItem(it) }
            items(moreTools) { AdItem(it) }
        }
    }

    @Composable
    private fun AdItem(model: AdContentModel) {
        Text(
            text = model.title.orEmpty(),
            fontSize = 15.sp,
            modifier = Modifier.fillMaxWidth()
                .clickable { FunctionJumpController.instance.jump(requireActivity(), model) }
                .padding(16.dp)
        )
    }
}
