/*
 * Displays chart data for the fragment's current contact archive on a Compose screen. Content
 * watches the view model's feiXingPanDetail: a value draws SiHuaPanScreen, and null draws a status
 * view whose retry calls loadChart. setArchive3 stores the archive and then loads. loadChart shows
 * a loading overlay until the view model's callback hides it, while reloadPan clears the old data
 * first.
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
import com.wz.platform.ziwei.ui.composeLayout.SiHuaPanScreen
import com.wz.platform.ziwei.viewmodel.ZiWeiPaiPanViewModel

import oms.mmc.compose.fast.components.StatusComponent
import oms.mmc.compose.fast.ext.observeLiveData

class SiHuaPanFragment: CommonNeedArchiveFragment() {

    private val viewModel: ZiWeiPaiPanViewModel by viewModels()

    @Composable
    override fun Content() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.base_color_f5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Null covers both a chart that has not loaded yet and one cleared by reloadPan.
            val fei = observeLiveData(viewModel.feiXingPanDetail)
            if (fei != null) {
                SiHuaPanScreen(data = fei) { openAppModule() }
            } else {
                StatusComponent(Modifier.fillMaxSize(), 2) {
                    onRetry()
                }

            }
        }
    }

    private fun openAppModule(){
        // If no app module service is registered, the call is skipped and nothing happens.
        ServiceManager.getInstance().getAppModuleService()?.onContextReady(_mActivity)
    }

    private fun onRetry() {
        loadChart()
    }

    fun setArchive3(contactArchive: ContactArchive) {
        // This must be set before loadChart, because loadChart reads the archive from here.
        archiveLiveData.value = contactArchive
        loadChart()
    }

    override fun loadChart() {
        // The parent's loadChart runs even when the fragment is not added.
        super.loadChart()
        if (isAdded) {
            // Without an archive there is nothing to chart, so no request is made and no loading shows.
            val infoItem = archiveLiveData.value ?: return
            showLoading()

            viewModel.loadFeiXingPan(contactArchive = infoItem) {
                hideLoading()
            }
        }
    }

    // 重新排盘
    fun reloadPan() {
        if (isAdded) {
            // Clearing the data makes Content switch to the status view while the new request
            // runs.
            viewModel.feiXingPanDetail.value = null
        }
        val infoItem = archiveLiveData.value ?: return
        // Unlike loadChart, this runs without isAdded and without a loading overlay or completion
        // callback.
        viewModel.loadFeiXingPan(
            contactArchive = infoItem,
        )
    }


}
