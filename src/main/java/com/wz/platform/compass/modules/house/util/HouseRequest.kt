/*
 * Sends three POST calls to the house endpoints: submit, paged listing and delete. Each request
 * gets the same headers from buildHeaders, adds its form params and hands the response to the
 * caller's callback, so results arrive asynchronously rather than as return values.
 */
package com.wz.platform.compass.modules.house.util

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpHeaders
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.compass.constant.CompassModuleUrls
import com.wz.platform.compass.modules.house.model.HouseRecordDto

import kotlin.jvm.JvmStatic

object HouseRequest {

    private fun buildHeaders(): HttpHeaders {
        val headers = HttpHeaders()
        val msgHandler = LoginMsgHandler.getInstance()
        if (msgHandler.isLoggedIn) {
            // The access token is attached only when logged in; otherwise the request carries just
            // the flag header.
            headers.put("X-ACCESS-TOKEN", msgHandler.accessToken2)
        }
        headers.put("X-FLAG", "lj-sdk")
        return headers
    }

    @JvmStatic
    fun submitHouse(houseName: String, house_content: String, callback: com.lzy.okgo.callback.StringCallback) {
        MMCHttp.post(CompassModuleUrls.houseTypeAddUrl).run {
            headers(buildHeaders())
            params("house_name", houseName)
            // getRecords sends the same type value, so the two must change together.
            params("type", 4)
            params("house_content", house_content)
            execute(callback)
        }
    }

    /**
     * The callback may be null and is passed straight to execute.
     */
    fun getRecords(page: Int, callback: JsonCallback<HouseRecordDto>?) {
        MMCHttp.post(CompassModuleUrls.houseTypeListUrl).run {
            headers(buildHeaders())
            params("type", 4)
            params("page", page)
            // The page size is fixed at 10, so callers advance page by one for each 10 records.
            params("per_page", 10)
            execute(callback)
        }
    }

    fun deleteRecord(id: Int, callback: com.lzy.okgo.callback.StringCallback) {
        MMCHttp.post(CompassModuleUrls.houseTypeDelUrl).run {
            headers(buildHeaders())
            params("id", id)
            execute(callback)
        }
    }
}
