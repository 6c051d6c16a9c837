/*
 * Runs a blocking OkGo POST on the IO dispatcher and folds the outcome into a Response. A success
 * gives the body, an unsuccessful reply gives the library's exception, and a thrown Exception is
 * caught and returned as well.
 */
package com.wz.platform.home.viewmodel

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.model.Response

/**
 * 在 IO 调度器上发 POST 请求，结果或失败包在 Response 里返回
 */
internal suspend fun <T> postHttpModel(
    url: String,
    params: HttpParams? = null,
    header: HttpHeaders? = null,
    convert: Converter<T>
): Response<T> = withContext(Dispatchers.IO) {
    val request = MMCHttp.post<T>(url)
    if (params != null) {
        request.params(params)
    }
    if (header != null) {
        request.headers(header)
    }
    request.converter(convert)
    try {
        // execute() blocks the calling thread, which is why the whole call runs inside
        // withContext(Dispatchers.IO).
        val response = request.adapt().execute()
        if (response.isSuccessful) {
            Response<T>(response.body(), null)
        } else {
            Response<T>(null, response.exception)
        }
    } catch (e: Exception) {
        Response<T>(null, e)
    }
}
