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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.wz.platform.home.viewmodel.HomeToolsViewModel
import oms.mmc.compose.fast.base.BaseComposeFragment
import oms.mmc.compose.fast.ext.observeAsState

/**
 * 首页 - 常用工具 Tab：工具列表和全部档案
 */
class HomePaidToolsFragment : BaseComposeFragment() {

    private val viewModel: HomeToolsViewModel by viewModels()

    override fun onFragmentReady() {
        viewModel.loadAdAndNotify {}
    }

    @Composable
    override fun RenderContent() {
        val tools = viewModel.toolsLiveData.observeAsState().orEmpty()
        // 档案在每次刷新时间变化时重新读取
        viewModel.updateTimeLiveData.observeAsState()
        val archives = viewModel.getArchivesByGroup("1")
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(tools) { model ->
                Text(
                    text = model.title.orEmpty(),
                    fontSize = 15.sp,
                    modifier = Modifier.fillMaxWidth()
                        .clickable { viewModel.handleAdClick(requireActivity(), model) }
                        .padding(16.dp)
                )
            }
            items(archives) { archive ->
                Text(
                    text = archive.name.orEmpty(),
                    fontSize = 15.sp,
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                )
            }
        }
    }
}
