/*
 * Two request flows share one pattern: fetch over MMCHttp, store the result as JSON in
 * CompassStorage, then hand it to the callback. On an empty response or an error, each flow reads
 * the stored copy instead. The rules flow always invokes its callback. The tip flow keys its
 * stored copy by the tip type read from storage when the call starts. The extra public functions
 * are aliases that forward to the two flows.
 */
package com.wz.platform.compass.modules.smart.repository

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.compass.constant.CompassModuleUrls
import com.wz.platform.compass.modules.smart.entity.SmartCompassRule
import com.wz.platform.compass.modules.smart.entity.SmartCompassTip
import com.wz.platform.compass.util.CompassStorage
import com.google.gson.Gson
import com.wz.platform.base.util.GsonUtil

/**
 * 罗盘读盘数据：盘面规则（/luopan/smart/disk）与当前提示类型的提示（/luopan/smart/tips）。
 * 取到的数据存入 CompassStorage，网络失败时用存下的数据。
 */
object SmartCompassRepository {

    /**
     * Returns the object itself, so instance-style call sites reach the same state as direct
     * calls.
     */
    val instance: SmartCompassRepository
        get() = this

    /**
     * 取盘面规则，失败且没有存下的数据时回调空列表。
     */
    fun getSmartCompassInfo(callback: (List<SmartCompassRule>) -> Unit) {
        MMCHttp.get<CommonRespBean<List<SmartCompassRule>>>(CompassModuleUrls.smartDiskUrl)
            .execute(object : JsonCallback<CommonRespBean<List<SmartCompassRule>>>() {
                override fun onSuccess(response: Response<CommonRespBean<List<SmartCompassRule>>>) {
                    val list = response.body()?.data
                    // A null body, null data and an empty list all count as no data, so an empty
                    // server answer never replaces the stored rules.
                    if (list.isNullOrEmpty()) {
                        callback.invoke(storedInfo())
                        return
                    }
                    // Stored before the callback runs, so a later failure falls back to this
                    // newest list.
                    CompassStorage.instance.setCompassInfo(Gson().toJson(list))
                    callback.invoke(list)
                }

                override fun onError(response: Response<CommonRespBean<List<SmartCompassRule>>>) {
                    super.onError(response)
                    callback.invoke(storedInfo())
                }
            })
    }

    /**
     * This and the following one-line functions add no behaviour of their own; each forwards the
     * callback unchanged.
     */
    fun requestSmartCompassInfo(callback: (List<SmartCompassRule>) -> Unit) = getSmartCompassInfo(callback)

    fun loadSmartCompassInfo(callback: (List<SmartCompassRule>) -> Unit) = getSmartCompassInfo(callback)

    fun fetchInfoList(callback: (List<SmartCompassRule>) -> Unit) = getSmartCompassInfo(callback)

    fun getData(callback: (List<SmartCompassRule>) -> Unit) = getSmartCompassInfo(callback)

    fun requestInfoList(callback: (List<SmartCompassRule>) -> Unit) = getSmartCompassInfo(callback)

    fun getSmartCompassDigestInfo(callback: (List<SmartCompassRule>) -> Unit) = getSmartCompassInfo(callback)

    private fun storedInfo(): List<SmartCompassRule> {
        val json = CompassStorage.instance.getCompassInfo()
        // Without stored text the result is an empty list and the parser is not called.
        if (json.isEmpty()) return emptyList()
        return GsonUtil.jsonToList(json, SmartCompassRule::class.java)
    }

    /**
     * 取当前提示类型的提示，失败且没有存下的数据时不回调。
     */
    fun getSmartCompassDigestTip(callback: (SmartCompassTip) -> Unit) {
        // Read once and captured, so the response is stored under the requested type even if the
        // setting changes during the call.
        val type = CompassStorage.instance.getTipType()
        MMCHttp.get<CommonRespBean<SmartCompassTip>>(CompassModuleUrls.smartTipsUrl)
            .params("type", type)
            .execute(object : JsonCallback<CommonRespBean<SmartCompassTip>>() {
                override fun onSuccess(response: Response<CommonRespBean<SmartCompassTip>>) {
                    val tip = response.body()?.data
                    if (tip == null) {
                        // When nothing is stored for this type the callback is not invoked at all,
                        // so callers must not count on it always running.
                        storedTip(type)?.let(callback)
                        return
                    }
                    CompassStorage.instance.setTipByType(type, Gson().toJson(tip))
                    callback.invoke(tip)
                }

                override fun onError(response: Response<CommonRespBean<SmartCompassTip>>) {
                    super.onError(response)
                    storedTip(type)?.let(callback)
                }
            })
    }

    /**
     * Alias that forwards to getSmartCompassDigestTip.
     */
    fun asyncGetCompassTip(callback: (SmartCompassTip) -> Unit) = getSmartCompassDigestTip(callback)

    private fun storedTip(type: String): SmartCompassTip? {
        val json = CompassStorage.instance.getTipByType(type)
        if (json.isEmpty()) return null
        // runCatching turns unparsable stored text into null, which also skips the callback.
        return runCatching { Gson().fromJson(json, SmartCompassTip::class.java) }.getOrNull()
    }
}
