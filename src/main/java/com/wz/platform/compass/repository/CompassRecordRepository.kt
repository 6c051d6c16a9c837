/*
 * Talks to the records endpoint under the compass base URL through add, list, del and sync
 * requests. Each request sends the logged-in user's access token, or an empty token when logged
 * out. Results come back only through callbacks: a Boolean for add and delete, a list or null for
 * loading, and nothing for sync.
 */
package com.wz.platform.compass.repository

import android.content.Context
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.base.constant.UrlParams
import oms.mmc.luck_lijichi.lijichi.model.bean.HistoryRecord
import oms.mmc.util.DeviceIDUtil

/**
 * 用户保存的记录（罗盘记录 type "compass"，立极尺记录 type "lijichi"），按登录用户保存在服务端。
 */
object CompassRecordRepository {

    /**
     * Built once, when the object is first used, from the base URL at that moment.
     */
    private val recordsUrl = UrlParams.getCompassBaseUrl() + "/luopan/records"

    private fun token(): String {
        val handler = LoginMsgHandler.getInstance()
        // Logged out, or a null token, gives an empty string.
        return if (handler.isLoggedIn) handler.accessToken2 ?: "" else ""
    }

    /**
     * 保存一条记录，回调是否成功。
     */
    fun saveRecord(type: String, title: String, degree: Float, img: String, callback: (Boolean) -> Unit) {
        // degree is sent as text, for example 123.5f as "123.5".
        MMCHttp.post<CommonRespBean<HistoryRecord>>("$recordsUrl/add")
            .params("token", token())
            .params("type", type)
            .params("title", title)
            .params("degree", degree.toString())
            .params("img", img)
            .execute(object : JsonCallback<CommonRespBean<HistoryRecord>>() {
                override fun onSuccess(response: Response<CommonRespBean<HistoryRecord>>) {
                    // Counts as saved only when the response carries data, not just when the
                    // request completes.
                    callback.invoke(response.body()?.data != null)
                }

                override fun onError(response: Response<CommonRespBean<HistoryRecord>>) {
                    super.onError(response)
                    callback.invoke(false)
                }
            })
    }

    /**
     * 取一页记录（每页 20 条，最新的在前），失败时回调 null。
     */
    fun loadRecords(type: String, page: Int, callback: (List<HistoryRecord>?) -> Unit) {
        MMCHttp.get<CommonRespBean<List<HistoryRecord>>>(recordsUrl)
            .params("token", token())
            .params("type", type)
            .params("page", page)
            .execute(object : JsonCallback<CommonRespBean<List<HistoryRecord>>>() {
                override fun onSuccess(response: Response<CommonRespBean<List<HistoryRecord>>>) {
                    // A null body or null data also gives null, so null covers both errors and
                    // empty responses, while an empty list means the page has no records.
                    callback.invoke(response.body()?.data)
                }

                override fun onError(response: Response<CommonRespBean<List<HistoryRecord>>>) {
                    super.onError(response)
                    callback.invoke(null)
                }
            })
    }

    /**
     * 删除一条记录，回调是否成功。
     */
    fun deleteRecord(id: String, callback: (Boolean) -> Unit) {
        MMCHttp.post<CommonRespBean<Any>>("$recordsUrl/del")
            .params("token", token())
            .params("id", id)
            .execute(object : JsonCallback<CommonRespBean<Any>>() {
                override fun onSuccess(response: Response<CommonRespBean<Any>>) {
                    // Only a code of exactly "200" counts as deleted; any other code reports
                    // false.
                    callback.invoke(response.body()?.code == "200")
                }

                override fun onError(response: Response<CommonRespBean<Any>>) {
                    super.onError(response)
                    callback.invoke(false)
                }
            })
    }

    /**
     * 登录后把本设备的记录同步到登录用户名下。
     */
    fun syncRecords(context: Context) {
        MMCHttp.post<CommonRespBean<Any>>("$recordsUrl/sync")
            .params("token", token())
            .params("device_id", DeviceIDUtil.getUniqueId(context))
            .execute(object : JsonCallback<CommonRespBean<Any>>() {
                // The result is ignored and callers get no signal.
                override fun onSuccess(response: Response<CommonRespBean<Any>>) {
                }
            })
    }
}
