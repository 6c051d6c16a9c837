/*
 * Shows a flying-star chart for the archive held in getArchiveLiveData. refreshData loads it
 * through ZiWeiPaiPanViewModel under a loading indicator. Content observes feiXingPanResult and
 * draws FeiXingPanScreen when a result exists, or otherwise a status page whose click reloads.
 * setArchive2 and clearData both end in refreshData.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.viewModels

import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment
import com.wz.platform.service.ServiceManager
import com.wz.platform.ziwei.ui.composeLayout.FeiXingPanScreen
import com.wz.platform.ziwei.viewmodel.ZiWeiPaiPanViewModel

import oms.mmc.compose.fast.components.StatusComponent
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 紫微飞星盘
 */
class FeiXingPanFragment : CommonNeedArchiveFragment() {

    private val viewModel: ZiWeiPaiPanViewModel by viewModels()

    override fun refreshData() {
        super.refreshData()
        // Returns before showing loading when the fragment is detached or no archive is set, so no
        // indicator is left without a matching dismiss.
        if (!isAdded) return
        val archive = getArchiveLiveData().value ?: return
        showLoading()
        viewModel.loadFeiXingDetail(archive) { dismissLoading() }
    }


    fun setArchive2(archive: ContactArchive) {
        // The new archive must be stored first because refreshData reads it back from this live
        // data.
        getArchiveLiveData().value = archive;
        refreshData()
    }

    fun clearData(){
        if(isAdded){
            // Setting the result to null makes Content show the status page until the reload sets
            // a new result.
            viewModel.feiXingPanResult.value = null
        }
        refreshData()
    }


    @Composable
    override fun Content() {
        val bean: FeiXingPanDataBean? = viewModel.feiXingPanResult.observeAsValue()

        Column(
            modifier = Modifier.fillMaxSize().background(
                colorResource(com.wz.platform.base.R.color.base_color_f5)
            )
        ) {
            if (bean != null) {
                FeiXingPanScreen(bean) {
                    ServiceManager.getInstance().getAppModuleService()?.onContextReady(_mActivity)
                }
            } else {
                // 无数据时显示状态页，点击重新加载
                StatusComponent(
                    modifier = Modifier.fillMaxSize(),
                    nullViewType = 2
                ) { refreshData() }
            }
        }
    }

}
