/*
 * Fetches an ad page's blocks from the /bc/page endpoint and hands the parsed AdDataModel to a
 * Kotlin callback. Each public entry builds channel-based or user-based query params and goes
 * through request. request adds page_id, picks the sandbox or live host, and maps network, cache
 * and error answers to that one callback. The entries differ in what they hand back on failure: an
 * empty model, null, or a null block list.
 */
package oms.mmc.repository.dto

import com.google.gson.Gson
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel

/**
 * 广告页面接口：按页面ID取广告块列表，回调在主线程
 */
object BCDataResp {

    private const val HOST = "https://bc-api.example"

    private const val SANDBOX_HOST = "https://sandbox-bc-api.example"

    /**
     * 按渠道请求广告页面数据；失败时回调一个没有广告块的模型
     */
    @JvmStatic
    @JvmOverloads
    fun requestAdData(
        isDebug: Boolean,
        pageId: String,
        channelId: String?,
        useCache: Boolean = false,
        cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
        subChannelId: String? = null,
        callback: (AdDataModel) -> Unit
    ) {
        val params = HttpParams()
        params.put("channel_id", channelId)
        params.put("sub_channel_id", subChannelId)
        // A failed or unreadable response is replaced by a new AdDataModel, so this callback never
        // gets null. That model's data list is null, not empty.
        request(isDebug, pageId, params, useCache, cacheMode) { callback.invoke(it ?: AdDataModel()) }
    }

    /**
     * 按用户请求广告页面数据；失败时回调 null
     */
    @JvmStatic
    fun loadAdData(
        isDebug: Boolean,
        pageId: String,
        userId: String?,
        useCache: Boolean,
        cacheMode: CacheMode,
        callback: (AdDataModel?) -> Unit
    ) {
        // This is the same request with user_id in place of the channel pair. Failures reach the
        // callback as null.
        request(isDebug, pageId, userParams(userId), useCache, cacheMode, callback)
    }

    /**
     * 不使用缓存的 loadAdData
     */
    @JvmStatic
    fun loadData(isDebug: Boolean, pageId: String, userId: String?, callback: (AdDataModel?) -> Unit) {
        // Caching is off here: useCache false already forces NO_CACHE inside request.
        loadAdData(isDebug, pageId, userId, false, CacheMode.NO_CACHE, callback)
    }

    /**
     * 不使用缓存的 loadAdData
     */
    @JvmStatic
    fun requestBCData(isDebug: Boolean, pageId: String, userId: String?, onSuccess: (AdDataModel?) -> Unit) {
        // This behaves the same as loadData: a network-only request whose callback gets null on
        // failure.
        loadAdData(isDebug, pageId, userId, false, CacheMode.NO_CACHE, onSuccess)
    }

    /**
     * 只回调广告块列表；失败时回调 null
     */
    @JvmStatic
    fun requestData(
        isDebug: Boolean,
        pageId: String,
        userId: String?,
        useCache: Boolean,
        cacheMode: CacheMode,
        callback: (List<AdBlockModel>?) -> Unit
    ) {
        // it?.data is null both when the request failed and when the body had no data field.
        loadAdData(isDebug, pageId, userId, useCache, cacheMode) { callback.invoke(it?.data) }
    }

    private fun userParams(userId: String?): HttpParams {
        val params = HttpParams()
        params.put("user_id", userId)
        return params
    }

    /**
     * The page id goes with the other params. Without useCache nothing is read from or written to
     * the cache.
     */
    private fun request(
        isDebug: Boolean,
        pageId: String,
        params: HttpParams,
        useCache: Boolean,
        cacheMode: CacheMode,
        callback: (AdDataModel?) -> Unit
    ) {
        // params is the object built by the caller, so page_id is added to it in place.
        params.put("page_id", pageId)
        // isDebug picks the sandbox host, and the path is the same on both hosts.
        MMCHttp.get<String>((if (isDebug) SANDBOX_HOST else HOST) + "/bc/page")
            .params(params)
            .cacheMode(if (useCache) cacheMode else CacheMode.NO_CACHE)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    callback.invoke(parse(response.body()))
                }

                // A cached body goes through the same parse. With a cache mode that delivers the
                // cache first and then the network answer, the callback can run twice, the cached
                // model first.
                override fun onCacheSuccess(response: Response<String>) {
                    callback.invoke(parse(response.body()))
                }

                override fun onError(response: Response<String>) {
                    // The base error handler runs first, then the callback gets null.
                    super.onError(response)
                    callback.invoke(null)
                }
            })
    }

    private fun parse(body: String?): AdDataModel? {
        return try {
            // Gson returns null for a null body and throws on malformed JSON, which is caught
            // here. Both cases reach the caller as null.
            Gson().fromJson(body, AdDataModel::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
