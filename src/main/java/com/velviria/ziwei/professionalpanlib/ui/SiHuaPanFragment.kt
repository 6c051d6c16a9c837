/*
 * Shows the 四化盘 using the 飞星盘 view and data. It links the chart to the 大限 selector below it,
 * requests 飞星盘 data for the current archive, and fills both views from the callback; refreshData
 * repeats the request.
 */
package com.velviria.ziwei.professionalpanlib.ui

import android.os.Bundle
import android.view.View

import com.velviria.ziwei.professionalpanlib.R
import com.velviria.ziwei.professionalpanlib.repository.ZiWeiPanRepository
import com.velviria.ziwei.professionalpanlib.view.FeiXingPanView
import com.velviria.ziwei.professionalpanlib.view.controller.PanBottomDaYunYearView

/**
 * 四化盘：宫位与星曜同飞星盘，星曜后标生年四化
 */
class SiHuaPanFragment : BaseXingPanFragment() {

    private var siHuaPanView: FeiXingPanView? = null
    private var daYunYearView: PanBottomDaYunYearView? = null

    override fun getLayoutId() = R.layout.fragment_pan_sihua

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        siHuaPanView = view.findViewById(R.id.MainSiHuaPan)
        daYunYearView = view.findViewById(R.id.MainSiHuaDaYunYearView)
        // The layout must contain MainSiHuaDaYunYearView, or !! throws before any data is loaded.
        siHuaPanView?.setRelatedDaYunControllerView(daYunYearView!!)
        loadData()
    }

    override fun refreshData() {
        super.refreshData()
        loadData()
    }

    private fun loadData() {
        showLoading()
        // The view draws each star string as received, so any 四化 marks must already be part of the
        // returned data.
        ZiWeiPanRepository.requestFeiXingPanData(
            getArchiveName() ?: "",
            getGender() ?: "male",
            getBirthday() ?: "",
            getRegionId(),
        ) {
            dismissLoading()
            it?.let { data ->
                siHuaPanView?.setupData(data)
                // Chart and selector both reset their selection on new data, so the highlight
                // stays consistent after a refresh.
                daYunYearView?.setupPanData(data.ziWeiDaYun)
            }
        }
    }
}
