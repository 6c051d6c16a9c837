/*
 * Lists the recent archives held by the view model as tappable names. Each name opens that
 * archive's paipan. A "more" link to the full archive list appears when the view model reports
 * more archives. The list is reloaded on every resume.
 */
package com.wz.platform.bazi.ui.fragment

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.wz.platform.archive.ui.activity.ArchiveListActivity
import com.wz.platform.bazi.R
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.bazi.viewmodel.BaZiIndexViewModel
import oms.mmc.compose.fast.base.BaseComposeFragment
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.compose.fast.ext.withClick
import oms.mmc.fast.base.ext.getStringById

/**
 * 八字首页：最近的档案（最多 5 个），点击打开该档案的排盘；档案更多时可进入档案列表
 */
class BaZiIndexFragment : BaseComposeFragment() {

    private val viewModel: BaZiIndexViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list after returning from the archive list or a paipan
        // screen.
        viewModel.loadArchives()
    }

    @Composable
    override fun RenderContent() {
        // The value is only read to subscribe, so a change in refresh time recomposes the list.
        viewModel.refreshTime.observeAsValue()
        // A null list draws no names.
        val archives = viewModel.recentArchives.observeAsValue().orEmpty()
        // A null flag hides the "more" link.
        val hasMore = viewModel.hasMore.observeAsValue() ?: false
        Column(modifier = Modifier.fillMaxSize().padding(15.dp)) {
            Text(text = getStringById(R.string.bazi_index_recent_archives), fontSize = 16.sp, color = Color(0xFF373737))
            archives.forEach { archive ->
                Text(
                    text = archive.name.orEmpty(),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp)
                        .withClick { BaZiIntentHelper.launchPaipan(requireActivity(), archive) },
                    fontSize = 15.sp,
                    color = Color(0xFF373737)
                )
            }
            if (hasMore) {
                Text(
                    text = getStringById(R.string.bazi_index_more_archives),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp)
                        .withClick { startActivity(Intent(requireContext(), ArchiveListActivity::class.java)) },
                    fontSize = 14.sp,
                    color = Color(0xFFB8862E)
                )
            }
        }
    }
}
