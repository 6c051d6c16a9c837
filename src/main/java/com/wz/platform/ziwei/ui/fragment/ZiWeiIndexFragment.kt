/*
 * Lists archives from the view model and opens the ZiWei chart for the one tapped. When the view
 * model reports more archives, a link opens the archive picker instead. loadData starts the load,
 * and Content redraws from the two observed LiveData values. Both paths end in openPan, which
 * launches the chart activity through ZiWeiIntentHelper.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.util.ZiWeiIntentHelper
import com.wz.platform.ziwei.viewmodel.ZiWeiIndexViewModel
import oms.mmc.compose.fast.ext.click
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 紫微首页：最近的档案（至多五份），点一份打开它的紫微排盘；档案更多时可从档案列表另选一份。
 * Written from its caller (ZiWeiIndexActivity) and its view model.
 */
class ZiWeiIndexFragment : BaseLoadingComposeFragment() {

    private val viewModel: ZiWeiIndexViewModel by viewModels()

    @Composable
    override fun Content() {
        // A null list, such as before anything is loaded, is treated as empty, so only the heading
        // shows.
        val archives = viewModel.getArchives().observeAsValue().orEmpty()
        // Only an explicit true shows the more link; null counts as false.
        val hasMore = viewModel.getHasMore().observeAsValue() == true
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.wz.platform.base.R.color.base_color_f5))
                .padding(12.dp)
        ) {
            Text(text = stringResource(R.string.ziwei_index_archives), fontSize = 16.sp, color = Color(0xFF373737))
            // Padding placed before background gives the gap outside each white card. Padding
            // placed after click gives the inner spacing, so the whole card, not just the text, is
            // the tap target.
            archives.forEach { archive ->
                Text(
                    text = archive.name ?: "",
                    fontSize = 15.sp,
                    color = Color(0xFF373737),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .click { openPan(archive) }
                        .padding(12.dp)
                )
            }
            if (hasMore) {
                Text(
                    text = stringResource(R.string.ziwei_index_more),
                    fontSize = 14.sp,
                    color = Color(0xFF2F7BD6),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .click { selectArchive() }
                )
            }
        }
    }

    /**
     * This only starts the load; the results reach Content through the observed LiveData.
     */
    override fun loadData() {
        viewModel.loadArchives()
    }

    private fun openPan(archive: ContactArchive) {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let { ZiWeiIntentHelper.startZiWeiPan(it, archive) }
    }

    private fun selectArchive() {
        val activity = activity ?: return
        // The picked intent's "archive" extra is opened the same way as a tapped row. A cancelled
        // pick, meaning a null intent or no extra, is ignored.
        ArchiveIntentHelper.selectArchive(activity, "", "select_normal") {
            (it?.getSerializableExtra("archive") as ContactArchive?)?.let { archive -> openPan(archive) }
        }
    }
}
