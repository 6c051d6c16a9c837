/*
 * Loads pages of house records for a refreshable list and records the ids of paid records in
 * HouseRecordManager before passing each page to the list base class.
 */
package com.wz.platform.compass.modules.house.viewmodel

import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.wz.platform.compass.modules.house.model.HouseRecordBean
import com.wz.platform.compass.modules.house.model.HouseRecordDto
import com.wz.platform.compass.modules.house.util.HouseRecordManager
import com.wz.platform.compass.modules.house.util.HouseRequest
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class HouseRecordViewModel : BaseFastViewModel() {

    /**
     * Reduces the HTTP result to a success flag plus a list. A successful response with no data
     * still counts as success with an empty list, while an unsuccessful or null response, or any
     * error, gives false and null.
     */
    private fun requestHouseRecordList(page: Int, callback: (Boolean, List<HouseRecordBean>?) -> Unit) {
        HouseRequest.getRecords(page, object : JsonCallback<HouseRecordDto>() {
            override fun onSuccess(response: Response<HouseRecordDto>?) {
                if (response != null && response.isSuccessful) {
                    val dto = response.body()
                    val data = dto?.data
                    if (data != null) {
                        callback(true, data)
                    } else {
                        callback(true, emptyList())
                    }
                } else {
                    callback(false, null)
                }
            }

            override fun onError(response: Response<HouseRecordDto>?) {
                super.onError(response)
                callback(false, null)
            }
        })
    }

    override fun onRefreshLoad(recyclerView: RefreshLayout, page: Int) {
        requestHouseRecordList(page) { success, records ->
            if (success) {
                // Paid ids are registered with the manager before the page reaches handleData;
                // unpaid records are passed on but not registered.
                records?.forEach {
                    if (it.isPay) {
                        HouseRecordManager.getInstance().addRecord(it.id)
                    }
                }
                handleData(records ?: emptyList())
            } else {
                invokeHandleError()
            }
        }
    }
}
