/*
 * Requests backend-configured content and parses it into BCModel: dialog data from /bc/dialog and
 * ad position data from /bc/position. Both public calls build their query params and go through
 * request. request picks the sandbox or live host, applies the cache mode and sends the parsed
 * model, or null, to the callback.
 */
package oms.mmc.repository.dto

import com.google.gson.Gson
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import kotlin.jvm.JvmStatic
import oms.mmc.repository.dto.model.BCModel

/**
 * 后台配置内容接口：弹框、开屏和悬浮图的数据，回调在主线程
 */
object BCResp {

    private const val HOST = "https://bc-api.example"

    private const val SANDBOX_HOST = "https://sandbox-bc-api.example"

    /**
     * 请求弹框数据
     * @param isT 为 true 时请求测试环境
     * @param type 弹框类型
     * @param tag 弹框位置标记
     * @param id 用户标识
     * @param cache 是否使用缓存，使用时按 cacheMode 读写
     */
    @JvmStatic
    fun getBc(
        isT: Boolean,
        type: String,
        tag: String,
        id: String?,
        cache: Boolean,
        cacheMode: CacheMode,
        success: (BCModel?) -> Unit
    ) {
        val params = HttpParams()
        params.put("type", type)
        params.put("tag", tag)
        params.put("user_id", id)
        // When cache is false, the cacheMode argument is ignored and the request goes to the
        // network only.
        request(isT, "/bc/dialog", params, if (cache) cacheMode else CacheMode.NO_CACHE, success)
    }

    /**
     * 请求广告位数据(开屏、悬浮图)
     */
    @JvmStatic
    fun requestData(
        isDebug: Boolean,
        appId: String?,
        positionId: String?,
        userId: String?,
        appVersion: String?,
        channel: String?,
        callback: (BCModel?) -> Unit
    ) {
        val params = HttpParams()
        params.put("app_id", appId)
        params.put("position_id", positionId)
        params.put("user_id", userId)
        params.put("app_version", appVersion)
        params.put("channel", channel)
        // Position data is fetched without the cache, whatever the caller wants.
        request(isDebug, "/bc/position", params, CacheMode.NO_CACHE, callback)
    }

    /**
     * A failed request or an unreadable body gives null.
     */
    private fun request(isDebug: Boolean, path: String, params: HttpParams, cacheMode: CacheMode, callback: (BCModel?) -> Unit) {
        // The path is passed in, so one request serves both endpoints, and isDebug selects the
        // sandbox host.
        MMCHttp.get<String>((if (isDebug) SANDBOX_HOST else HOST) + path)
            .params(params)
            .cacheMode(cacheMode)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    callback.invoke(parse(response.body()))
                }

                override fun onCacheSuccess(response: Response<String>) {
                    // Cached and network bodies are parsed alike, so a mode that delivers both can
                    // call the callback twice.
                    callback.invoke(parse(response.body()))
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // A network failure and a parse failure both reach the callback as null, so
                    // callers cannot tell them apart.
                    callback.invoke(null)
                }
            })
    }

    private fun parse(body: String?): BCModel? {
        return try {
            // A new Gson is made on each call. A null body yields null, and the exception from
            // malformed JSON is caught.
            Gson().fromJson(body, BCModel::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
