/*
 * Fragment that shows the fei-xing chart. After the base class reads the arguments, it requires
 * name, gender and birthday, links the chart view to the da-yun year bar, and requests the chart
 * data from ZiWeiPanRepository. The callback hides the loading popup and, when the data is not
 * null, gives the whole bean to the chart view and its ziWeiDaYun part to the year bar.
 * refreshData runs the same request again.
 */
package com.velviria.ziwei.professionalpanlib.ui

import android.os.Bundle
import android.view.View

import com.velviria.ziwei.professionalpanlib.R
import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean
import com.velviria.ziwei.professionalpanlib.repository.ZiWeiPanRepository
import com.velviria.ziwei.professionalpanlib.view.FeiXingPanView
import com.velviria.ziwei.professionalpanlib.view.controller.PanBottomDaYunYearView

/**
 * 飞星盘
 */
class FeiXingPanFragment : BaseXingPanFragment() {

    private var feiXingPanView: FeiXingPanView? = null
    private var daYunYearView: PanBottomDaYunYearView? = null

    override fun getLayoutId() = R.layout.fragment_pan_feixing
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // super must run first, because it is the call that copies these values from the
        // arguments; if any of them is missing, an exception stops the fragment.
        if (getArchiveName() == null
            || getGender() == null
            || getBirthday() == null
        ) {
            throw IllegalArgumentException("需要传入姓名、性别、生辰信息")
        }

        feiXingPanView = view.findViewById(R.id.MainFeiXingPan)
        daYunYearView = view.findViewById(R.id.MainFeiXingDaYunYearView)

        feiXingPanView?.apply {
            //绑定关联
            setRelatedDaYunControllerView(daYunYearView!!)
        }

        loadData()
    }

    override fun refreshData() {
        super.refreshData()
        loadData()
    }

    private fun loadData() {
        showLoading()
        ZiWeiPanRepository.requestFeiXingPanData(
            getArchiveName() ?: "",
            getGender() ?: "male",
            getBirthday() ?: "",
            getRegionId(),
        ) {
            dismissLoading()
            it?.let { onDataLoaded(it) }
        }
    }

    private fun onDataLoaded(data: FeiXingPanDataBean) {
        feiXingPanView?.setupData(data)
        daYunYearView?.setupPanData(data.ziWeiDaYun)
    }
}
