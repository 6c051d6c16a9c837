/*
 * Shows the 三合盘 chart above a 大限 selector. Once the view exists it links the two views, requests
 * the chart for the current archive, and fills both views from the callback; refreshData repeats
 * the same request.
 */
package com.velviria.ziwei.professionalpanlib.ui

import android.os.Bundle
import android.view.View

import com.velviria.ziwei.professionalpanlib.R
import com.velviria.ziwei.professionalpanlib.repository.ZiWeiPanRepository
import com.velviria.ziwei.professionalpanlib.view.SanHePanView
import com.velviria.ziwei.professionalpanlib.view.controller.PanBottomDaYunYearView

/**
 * 三合盘
 */
class SanHePanFragment : BaseXingPanFragment() {

    private var sanHePanView: SanHePanView? = null
    private var daYunYearView: PanBottomDaYunYearView? = null

    override fun getLayoutId() = R.layout.fragment_pan_sanhe

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sanHePanView = view.findViewById(R.id.MainSanHePan)
        daYunYearView = view.findViewById(R.id.MainSanHeDaYunYearView)
        // The selector is linked before any data arrives. The layout must contain
        // MainSanHeDaYunYearView, or !! throws.
        sanHePanView?.setRelatedDaYunControllerView(daYunYearView!!)
        loadData()
    }

    override fun refreshData() {
        super.refreshData()
        loadData()
    }

    private fun loadData() {
        showLoading()
        // Missing archive values fall back to "" and gender "male". A null result only hides the
        // loading indicator and leaves both views as they were.
        ZiWeiPanRepository.getSanHePanData(
            getArchiveName() ?: "",
            getGender() ?: "male",
            getBirthday() ?: "",
            getRegionId(),
        ) {
            dismissLoading()
            it?.let { data ->
                sanHePanView?.setupData(data)
                // Both setup calls clear their selection, so after a reload the chart highlight
                // and the selector agree.
                daYunYearView?.setupPanData(data.ziWeiDaYun)
            }
        }
    }
}
