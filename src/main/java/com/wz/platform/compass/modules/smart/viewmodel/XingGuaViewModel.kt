/*
 * Sends a GET request with the type parameter to the XingGua URL and hands the parsed data to the
 * callback.
 */
package com.wz.platform.compass.modules.smart.viewmodel

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.compass.constant.CompassModuleUrls
import com.wz.platform.compass.modules.smart.entity.XingGuaSingleTypeData
import oms.mmc.fast.vm.BaseViewModel

/**
 * 星卦介绍页的数据（X星卦接口，按 type 取一种盘的介绍）。加载失败时不回调，页面保持空白。
 */
class XingGuaViewModel : BaseViewModel() {

    fun loadData(type: String, callback: (XingGuaSingleTypeData) -> Unit) {
        MMCHttp.get<CommonRespBean<XingGuaSingleTypeData>>(CompassModuleUrls.xingguaUrl)
            .params("type", type)
            .execute(object : JsonCallback<CommonRespBean<XingGuaSingleTypeData>>() {
                override fun onSuccess(response: Response<CommonRespBean<XingGuaSingleTypeData>>) {
                    // A missing body or null data also skips the callback, so it looks the same to
                    // callers as a failure.
                    response.body()?.data?.let { callback.invoke(it) }
                }
            })
    }
}
