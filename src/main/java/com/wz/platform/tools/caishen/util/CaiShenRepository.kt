/*
 * Wraps three network calls behind callbacks. fetchValue (GET) and fetchRecord (POST) both parse a
 * CaiShenValueBean and pass its data, a CaiShenRecordBean, to the caller. fetchCaiYunTips reads a
 * string response through AesStringCallback and parses it as a JSON array of tip strings. The
 * object keeps no state of its own: each call builds a fresh request and, for the tips, a fresh
 * result list.
 */
package com.wz.platform.tools.caishen.util

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.wz.platform.base.util.encrypt.AesStringCallback
import com.wz.platform.tools.caishen.bean.CaiShenRecordBean
import com.wz.platform.tools.caishen.bean.CaiShenValueBean
import com.wz.platform.tools.constant.ToolsModuleUrls
import org.json.JSONArray

/**
 * 财神功能仓库，负责从网络拉取财神值与财运提示数据
 */
object CaiShenRepository {

    /**
     * 拉取财神值信息（次数、积分等）
     */
    @JvmStatic
    fun fetchValue(callback: (CaiShenRecordBean?) -> Unit) {
        MMCHttp.get(ToolsModuleUrls.getCaiShenValueUrl())
            .execute(object : JsonCallback<CaiShenValueBean>() {
                override fun onSuccess(response: Response<CaiShenValueBean>?) {
                    // A response that reaches onSuccess but is not successful never calls the
                    // callback. Callers therefore get either the data (which may be null) or,
                    // through onError, null.
                    if (response?.isSuccessful() == true) {
                        val value = response.body()
                        callback(value?.data)
                    }
                }

                override fun onError(response: Response<CaiShenValueBean>?) {
                    super.onError(response)
                    callback(null)
                }
            })
    }

    /**
     * 拉取财神记录信息
     */
    @JvmStatic
    fun fetchRecord(callback: ((CaiShenRecordBean?) -> Unit)) {
        // Handled the same way as fetchValue, but sent as POST to the record URL, and the body is
        // parsed as the same CaiShenValueBean type.
        MMCHttp.post(ToolsModuleUrls.getCaiShenRecordUrl()).execute(object : JsonCallback<CaiShenValueBean>() {
            override fun onSuccess(response: Response<CaiShenValueBean>?) {
                if (response?.isSuccessful() == true) {
                    val value = response.body()
                    callback(value?.data)
                }
            }

            override fun onError(response: Response<CaiShenValueBean>?) {
                super.onError(response)
                callback(null)
            }
        })
    }

    /**
     * 拉取财运提示列表
     */
    fun fetchCaiYunTips(callback: (List<String>) -> Unit) {
        // Created once per fetch and shared by every onSuccess run of this callback, including the
        // run forwarded from onCacheSuccess.
        val caiYunTips = mutableListOf<String>()
        MMCHttp.get(ToolsModuleUrls.getCaiYunTipsUrl())
            .cacheTime(1000L * 60 * 60 * 2)
            .cacheMode(CacheMode.LING_JI_CACHE).execute(object :
                AesStringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    if (response?.isSuccessful() == true) {
                        val data = response.body()
                        try {
                            val jsonArray = JSONArray(data)
                            for (index in 0 until jsonArray.length()) {
                                caiYunTips.add(jsonArray.optString(index))
                            }
                        } catch (e: Exception) {
                            // 解析失败时忽略，回调已解析的部分
                        }
                    }
                    // Runs even when the response failed or parsing threw, so the caller gets an
                    // empty or partial list instead of no call at all.
                    callback(caiYunTips)
                }

                override fun onCacheSuccess(response: Response<String>?) {
                    super.onCacheSuccess(response)
                    onSuccess(response)
                }
            })
    }
}
