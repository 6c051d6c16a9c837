/*
 * Fetches two kinds of chart data over HTTP and hands the parsed bean, or null, to a callback.
 * Both public methods go through request, which sends a GET with the person's name, gender,
 * birthday and region id plus the stored leap-month setting. Gson then parses the body into the
 * bean for that chart. A transport error gives null, and so does a body Gson cannot parse, because
 * parsing is wrapped in runCatching.
 */
package com.velviria.ziwei.professionalpanlib.repository

import com.google.gson.Gson
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.velviria.ziwei.professionalpanlib.config.PanSettingManager

/**
 * 排盘库的接口：按姓名、性别、生辰（yyyyMMddHHmm）与地区取盘数据，失败时回调 null
 */
object ZiWeiPanRepository {

    /**
     * A single Gson instance is shared by both parsers; Gson holds no per-call state once built.
     */
    private val gson = Gson()

    fun requestFeiXingPanData(
        name: String,
        gender: String,
        birthday: String,
        appRegionId: Int,
        callback: (FeiXingPanDataBean?) -> Unit
    ) {
        request("/ziwei/pan/feixing", name, gender, birthday, appRegionId) {
            // A null body makes fromJson return null, so the callback also gets null in that case.
            callback(runCatching { gson.fromJson(it, FeiXingPanDataBean::class.java) }.getOrNull())
        }
    }

    fun getSanHePanData(
        nick: String,
        gender: String,
        birthday: String,
        appRegionId: Int,
        callback: (SanHePanDataBean?) -> Unit
    ) {
        request("/ziwei/pan/sanhe", nick, gender, birthday, appRegionId) {
            callback(runCatching { gson.fromJson(it, SanHePanDataBean::class.java) }.getOrNull())
        }
    }

    private fun request(
        path: String,
        name: String,
        gender: String,
        birthday: String,
        appRegionId: Int,
        callback: (String?) -> Unit
    ) {
        // Each call builds its URL from the shared base URL plus the chart path.
        MMCHttp.get<String>(ZiWeiPanLibUrls.baseUrl + path)
            .params("name", name)
            .params("gender", gender)
            .params("birthday", birthday)
            .params("appRegionId", appRegionId)
            .params("leapMonthType", PanSettingManager.getInt("leap_month_type", 2))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    callback(response?.body())
                }

                override fun onError(response: Response<String>?) {
                    // The library's default error handling runs first, then the caller is told
                    // with null.
                    super.onError(response)
                    callback(null)
                }
            })
    }
}
