/*
 * Requests one person's ziwei chart using name, gender and birthday, and gives the caller a
 * ZiWeiDataBean holding only mingGong, or null.
 */
package com.velviria.bountycommunity.ziwei

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.velviria.bountycommunity.ziwei.bean.ZiWeiDataBean
import org.json.JSONObject

/**
 * 紫微排盘请求：一个人的命宫，失败回调 null
 */
object ZiWeiRepository {

    private const val URL = "https://api.community.example/community/pan/ziwei"

    fun requestZiWeiData(name: String, gender: String, birthday: String, callback: (ZiWeiDataBean?) -> Unit) {
        MMCHttp.get<String>(URL)
            .params("name", name)
            .params("gender", gender)
            .params("birthday", birthday)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // An empty or non-JSON body becomes null instead of throwing.
                    val json = runCatching { JSONObject(response?.body().orEmpty()) }.getOrNull()
                    // Only code 200 with a data object counts; anything else reports null.
                    val data = if (json?.optInt("code") == 200) json.optJSONObject("data") else null
                    // A missing mingGong field gives an empty string, not null, because of
                    // optString.
                    callback(data?.let { ZiWeiDataBean().apply { mingGong = it.optString("mingGong") } })
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // A failed request also reports null, so the callback sees one kind of
                    // failure.
                    callback(null)
                }
            })
    }
}
