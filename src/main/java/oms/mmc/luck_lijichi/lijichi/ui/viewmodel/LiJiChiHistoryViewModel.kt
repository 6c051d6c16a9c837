/*
 * Supplies pages of saved records to a BaseFastViewModel list: setContext must attach a non-null
 * activity first (null is ignored), then each refresh asks the record repository for records of
 * the LiJiChi record type.
 */
package oms.mmc.luck_lijichi.lijichi.ui.viewmodel

import android.app.Activity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.wz.platform.compass.repository.CompassRecordRepository
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.luck_lijichi.lijichi.LiJiChiRepository

/**
 * 立极尺历史记录：按页取当前用户保存的立极尺记录。
 */
class LiJiChiHistoryViewModel : BaseFastViewModel() {

    fun setContext(activity: Activity?) {
        activity ?: return
        attach(activity)
        context = activity
    }

    /**
     * A null list is treated as a failed load; any other list, an empty one included, goes to
     * handleData with the same page size.
     */
    override fun onRefreshLoad(refreshLayout: RefreshLayout, pageSize: Int) {
        CompassRecordRepository.loadRecords(LiJiChiRepository.RECORD_TYPE, pageSize) { list ->
            if (list == null) invokeHandleError() else handleData(list, pageSize)
        }
    }
}
