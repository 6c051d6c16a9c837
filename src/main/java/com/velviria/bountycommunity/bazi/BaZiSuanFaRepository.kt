/*
 * Fetches BaZi chart data over GET. Both public calls build a param map; the private request sends
 * it with null values as empty strings and keeps the data object only when the JSON code is 200;
 * the callers convert that object with Gson into their bean. Every failure, whether a network
 * error, an unparsable body, another code or missing data, ends in a null callback.
 */
package com.velviria.bountycommunity.bazi

import com.google.gson.Gson
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import org.json.JSONObject

/**
 * 八字排盘请求：单人命盘与两人合盘，响应 {"code":200,"data":{...}} 取 data，失败回调 null
 */
object BaZiSuanFaRepository {

    private const val HOST = "https://api.community.example"
    private val gson = Gson()

    fun getMingPanData(nick: String?, birthday: String?, gender: String?, listener: (MingPanDataBean?) -> Unit) {
        request("$HOST/community/pan/bazi", mapOf("name" to nick, "birthday" to birthday, "gender" to gender)) {
            // Re-serialising data to text lets Gson map its fields by name onto the bean.
            listener(it?.let { data -> gson.fromJson(data.toString(), MingPanDataBean::class.java) })
        }
    }

    fun requestBaZiSuanFaData(
        nameA: String?,
        nameB: String?,
        birthdayA: String?,
        birthdayB: String?,
        genderA: String?,
        genderB: String?,
        defaultHourA: String?,
        defaultHourB: String?,
        callback: (HePanPanInfoBean?) -> Unit
    ) {
        val params = mapOf(
            "nameA" to nameA, "nameB" to nameB, "birthdayA" to birthdayA, "birthdayB" to birthdayB,
            "genderA" to genderA, "genderB" to genderB, "default_hourA" to defaultHourA, "default_hourB" to defaultHourB
        )
        request("$HOST/community/pan/bazi/hepan", params) {
            callback(it?.let { data -> gson.fromJson(data.toString(), HePanPanInfoBean::class.java) })
        }
    }

    private fun request(url: String, params: Map<String, String?>, callback: (JSONObject?) -> Unit) {
        val request = MMCHttp.get<String>(url)
        params.forEach { (key, value) -> request.params(key, value.orEmpty()) }
        request.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // runCatching turns a null or non-JSON body into null instead of throwing inside
                // the callback.
                val json = runCatching { JSONObject(response?.body().orEmpty()) }.getOrNull()
                callback(if (json?.optInt("code") == 200) json.optJSONObject("data") else null)
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                callback(null)
            }
        })
    }
}
