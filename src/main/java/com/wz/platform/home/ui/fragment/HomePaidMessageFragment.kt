package com.wz.platform.home.ui.fragment

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.melterio.sdk.code.model.http.MessageListResult
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wz.platform.home.R
import com.wz.platform.home.bean.SystemMessageBean
import com.wz.platform.home.controler.FunctionJumpController
import com.wz.platform.home.viewmodel.AppMessageViewModel
import oms.mmc.compose.fast.base.BaseComposeFragment

/**
 * 首页 - 消息 Tab：消息中心的消息列表
 */
class HomePaidMessageFragment : BaseComposeFragment() {

    private val viewModel: AppMessageViewModel by viewModels()

    private val items = mutableStateOf<List<Any?>>(emptyList())

    override fun onFragmentReady() {
        viewModel.setMessageType("system")
        viewModel.handleDataCallback = { list, _ -> items.value = list.orEmpty() }
        viewModel.handleErrorCallback = {
            Toast.makeText(requireContext(), R.string.message_no_message, Toast.LENGTH_SHORT).show()
        }
        viewModel.onRefreshLoad(SmartRefreshLayout(requireContext()), 1)
    }

    @Composable
    override fun RenderContent() {
        val list = items.value
        if (list.isEmpty()) {
            Text(text = getString(R.string.message_no_message), modifier = Modifier.padding(16.dp))
            return
        }
        val content = HomePaidMessageItemContent(list, this)
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(list.size) { index -> content.invoke(this, index) }
        }
    }

    @Composable
    fun HomePaidMessageItem(modifier: Modifier, item: MessageListResult) {
        Column(modifier = modifier.padding(16.dp)) {
            Text(text = item.title.orEmpty(), fontSize = 16.sp)
            Text(text = item.text.orEmpty(), fontSize = 13.sp, color = Color.Gray)
        }
    }

    @Composable
    fun HomePaidMessageSystemItem(modifier: Modifier, item: SystemMessageBean, index: Int) {
        Column(modifier = modifier
            .clickable {
                FunctionJumpController.instance.jump(requireActivity(), item.action, item.actionContent, item.title)
            }
            .padding(16.dp)) {
            Text(text = item.title, fontSize = 16.sp, color = if (item.isMsgRead) Color.Gray else Color.Black)
            Text(text = item.desc, fontSize = 13.sp, color = Color.Gray)
            Text(text = item.time, fontSize = 12.sp, color = Color.Gray)
        }
    }
}
