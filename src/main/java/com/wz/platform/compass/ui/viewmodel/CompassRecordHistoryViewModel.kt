package com.wz.platform.compass.ui.viewmodel

import android.app.Activity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.wz.platform.compass.repository.CompassRecordRepository
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 罗盘记录列表：按页取当前用户保存的罗盘记录。
 */
class CompassRecordHistoryViewModel : BaseFastViewModel() {

    fun init(activity: Activity?) {
        activity ?: return
        attach(activity)
        context = activity
    }

    override fun onRefreshLoad(refreshLayout: RefreshLayout, pageSize: Int) {
        CompassRecordRepository.loadRecords("compass", pageSize) { list ->
            if (list == null) {
                invokeHandleError()
            } else {
                handleData(list, pageSize)
            }
        }
    }
}
