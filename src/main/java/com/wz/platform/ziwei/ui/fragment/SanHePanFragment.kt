/*
 * Draws the SanHePan chart for the current archive from the view model's LiveData, with a
 * retryable status view while no chart data is present. loadData reads archiveLiveData, shows
 * loading and asks the view model to load, and the completion callback hides loading.
 * updateArchive and clearArchive change state first and then go through loadData.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.viewModels
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.R
import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment
import com.wz.platform.service.ServiceManager
import com.wz.platform.ziwei.ui.composeLayout.SanHePanScreen
import com.wz.platform.ziwei.util.ZiWeiIntentHelper
import com.wz.platform.ziwei.viewmodel.ZiWeiPaiPanViewModel
import oms.mmc.compose.fast.components.StatusComponent
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 三合盘页面 Fragment
 */
class SanHePanFragment : CommonNeedArchiveFragment() {

    /**
     * Created through viewModels(), so it is scoped to this fragment and its LiveData outlives
     * recompositions.
     */
    private val viewModel: ZiWeiPaiPanViewModel by viewModels()

    @Composable
    override fun Content() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.base_color_f5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each change to either LiveData recomposes this Column, which then re-reads the
            // archive below.
            val sanHeState = viewModel.sanHePanData.observeAsValue()
            val singleTimeList = viewModel.singleTimeInfoList.observeAsValue()
            // 没有档案时直接结束本次组合
            val archive = archiveLiveData.value ?: return

            // Stays null before the first load completes and after clearArchive, so the retryable
            // status view shows then.
            if (sanHeState != null) {
                SanHePanScreen(
                    data = sanHeState,
                    singleTimeInfoList = singleTimeList,
                    onArchiveSelectorClick = {
                        activity?.let { ZiWeiIntentHelper.launch(it, archive) }
                    },
                    onPageSelected = { onPageSelected(it) },
                    onApplyCustomTime = { year, month, day, hour, male, female ->
                        showLoading()
                        viewModel.loadSanHePan(archive, year, month, day, hour, male, female) {
                            // Hides the loading indicator shown just before this call.
                            onPanDone()
                        }
                    },
                    onServiceClick = { openModuleService() }
                )
            } else {
                StatusComponent(
                    modifier = Modifier.fillMaxSize(),
                    showState = 2,
                    onRetry = { retryLoad() }
                )
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // Skips loading while the fragment is not attached.
        if (!isAdded) return
        // Without an archive nothing loads and no loading indicator is shown.
        val archive = archiveLiveData.value ?: return
        showLoading()
        viewModel.loadSanHePan(archive, completeBack = {
            onArchiveChanged()
        })
    }

    fun updateArchive(archive: ContactArchive) {
        archiveLiveData.value = archive
        loadData()
    }

    fun clearArchive() {
        if (isAdded) {
            // Clearing the data switches Content to the status view until a new load fills it.
            viewModel.sanHePanData.value = null
        }
        loadData()
    }

    private fun retryLoad() {
        loadData()
    }

    private fun onArchiveChanged() {
        hideLoading()
    }

    private fun onPageSelected(select: Int) {
        // Passes the selected page index unchanged; the result arrives through singleTimeInfoList.
        viewModel.loadSingleTimeInfo(select)
    }

    private fun openModuleService() {
        // Does nothing when baziService is null.
        ServiceManager.getInstance().baziService?.onContextReady(_mActivity)
    }

    private fun onPanDone() {
        hideLoading()
    }
}
