/*
 * Shows a two-person pair-chart analysis. onFragmentReady reads two archives and a relation value
 * from the arguments and asks the view model to request the result. RenderContent redraws from the
 * view model's LiveData: a score heading, then each item's title and its content lines. Nothing is
 * drawn while that value is still null.
 */
package com.wz.platform.ziwei.ui.fragment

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
import androidx.fragment.app.viewModels
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.viewmodel.ZiWeiHePanAnalysisViewModel
import oms.mmc.compose.fast.base.BaseComposeFragment
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 紫微合盘分析：参数 archive1、archive2 为两人的档案，relation 为关系类型
 */
class ZiWeiHePanAnalysisFragment : BaseComposeFragment() {

    val viewModel: ZiWeiHePanAnalysisViewModel by viewModels()

    override fun onFragmentReady() {
        super.onFragmentReady()
        // If either archive argument is missing, the method returns without any request, so
        // RenderContent never gets a result to draw.
        val archive1 = arguments?.getSerializable("archive1") as ContactArchive? ?: return
        val archive2 = arguments?.getSerializable("archive2") as ContactArchive? ?: return
        // The relation falls back to 0 both when the key is absent and when arguments itself is
        // null.
        viewModel.requestHePan(archive1, archive2, arguments?.getInt("relation", 0) ?: 0)
    }

    @Composable
    override fun RenderContent() {
        // Drawing stops here while the observed result is null, leaving the screen empty.
        val result = viewModel.getHePanResult().observeAsValue() ?: return
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(15.dp)) {
            Text(
                text = stringResource(R.string.ziwei_hepan_score, result.score),
                fontSize = 20.sp,
                color = Color(0xFFB8862E)
            )
            // Each item shows a title followed by its content lines in a smaller grey font.
            result.items.forEach { item ->
                Text(text = item.title, modifier = Modifier.padding(top = 12.dp), fontSize = 15.sp, color = Color(0xFF373737))
                item.content.forEach { Text(text = it, fontSize = 13.sp, color = Color(0xFF919191)) }
            }
        }
    }
}
