/*
 * Wraps the BaZiModuleUrls endpoints as one GET request per method, each building HttpParams and
 * sending them through MMCHttp with an AesJsonCallback. Most methods start from userParams for the
 * name, birthday, gender and optional appRegionId, then add their own keys. They go through
 * request, which reduces both outcomes to a single nullable result. requestPaiPan instead hands
 * the caller's own callback straight to MMCHttp, and fetchAnalysisTotal adds an error message to
 * its callback. The object holds no state, so calls are independent and may be made in any order.
 */
package com.wz.platform.bazi.repository

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.wz.platform.base.util.encrypt.AesJsonCallback
import com.wz.platform.bazi.bean.ArchiveAnalysisTotalBean
import com.wz.platform.bazi.bean.BaZiFortuneInfoBean
import com.wz.platform.bazi.bean.BaZiNewFortuneDataBean
import com.wz.platform.bazi.bean.HeHunAnalysisDataBean
import com.wz.platform.bazi.bean.HoursOmenData
import com.wz.platform.bazi.bean.MllResultData
import com.wz.platform.bazi.bean.PaiPanBean
import com.wz.platform.bazi.bean.PaiPanDataBaseInfoBean
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean
import com.wz.platform.bazi.bean.PaiPanDataTotalPanBean
import com.wz.platform.bazi.bean.PaiPanDataXiPanBean
import com.wz.platform.bazi.bean.PaiPanShenShaAnalysisBean
import com.wz.platform.bazi.bean.XingXiuAnalysisBean
import com.wz.platform.bazi.constant.BaZiModuleUrls
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 八字算法接口（BaZiModuleUrls）的请求；每个回调在主线程收到结果，失败或无数据时为 null
 */
object BaZiSuanFaRepository {

    /**
     * Shared base parameters: appRegionId is added only when non-null and non-empty, while name,
     * birthday and gender are always put, even when null. Callers then add endpoint-specific keys
     * to the returned instance.
     */
    private fun userParams(name: String?, birthday: String?, gender: String?, appRegionId: String?): HttpParams {
        return HttpParams().apply {
            put("name", name)
            put("birthday", birthday)
            put("gender", gender)
            if (!appRegionId.isNullOrEmpty()) {
                put("appRegionId", appRegionId)
            }
        }
    }

    /**
     * inline with reified T so the response type reaches MMCHttp.get and AesJsonCallback at each
     * call site. The callback is crossinline because it is invoked inside the anonymous callback
     * object rather than directly.
     */
    private inline fun <reified T> request(url: String, params: HttpParams, crossinline callback: (T?) -> Unit) {
        MMCHttp.get<T>(url)
            .params(params)
            .execute(object : AesJsonCallback<T>() {
                override fun onSuccess(response: Response<T>?) {
                    // A successful response may still carry a null body, so callers see the same
                    // null for a failure and for an empty result.
                    callback(response?.body())
                }

                override fun onError(response: Response<T>?) {
                    // The base error handling runs first, then the caller gets null. The error
                    // itself is not forwarded.
                    super.onError(response)
                    callback(null)
                }
            })
    }

    /** 基本信息盘 */
    fun fetchPanInfo(
        name: String?,
        birthday: String?,
        gender: String?,
        appRegionId: String?,
        callback: (PaiPanDataBaseInfoBean?) -> Unit
    ) {
        request(BaZiModuleUrls.zhuanyeBaseUrl, userParams(name, birthday, gender, appRegionId), callback)
    }

    /** 道份卦结果 */
    fun fetchDaoFen(
        name: String?,
        birthday: String?,
        gender: String?,
        year: String,
        appRegionId: String?,
        callback: (MllResultData?) -> Unit
    ) {
        val params = userParams(name, birthday, gender, appRegionId).apply { put("year", year) }
        request(BaZiModuleUrls.mllResultPageUrl, params, callback)
    }

    /** 西派排盘 */
    fun getXiPan(
        name: String?,
        birthday: String?,
        gender: String?,
        appRegionId: String?,
        callback: (PaiPanDataXiPanBean?) -> Unit
    ) {
        request(BaZiModuleUrls.zhuanyeXipanUrl, userParams(name, birthday, gender, appRegionId), callback)
    }

    /** 某大运某流年的流月 */
    fun getLiuYueList(
        name: String?,
        birthday: String?,
        gender: String?,
        appRegionId: String?,
        daYunIndex: Int,
        liuNianIndex: Int,
        callback: (List<PaiPanDataLiuYueOrDayItemBean>?) -> Unit
    ) {
        // The three list requests narrow step by step: this one sends daYunIndex and liuNianIndex,
        // getLiuRiList adds liuYueIndex, and getLiuShiList adds liuRiIndex. So each deeper call
        // must repeat the indices used for its parent list.
        val params = userParams(name, birthday, gender, appRegionId).apply {
            put("daYunIndex", daYunIndex)
            put("liuNianIndex", liuNianIndex)
        }
        request(BaZiModuleUrls.zhuanyeYunLiuyueUrl, params, callback)
    }

    /** 某流月的流日 */
    fun getLiuRiList(
        name: String?,
        birthday: String?,
        gender: String?,
        appRegionId: String?,
        daYunIndex: Int,
        liuNianIndex: Int,
        liuYueIndex: Int,
        callback: (List<PaiPanDataLiuYueOrDayItemBean>?) -> Unit
    ) {
        val params = userParams(name, birthday, gender, appRegionId).apply {
            put("daYunIndex", daYunIndex)
            put("liuNianIndex", liuNianIndex)
            put("liuYueIndex", liuYueIndex)
        }
        request(BaZiModuleUrls.zhuanyeYunLiuriUrl, params, callback)
    }

    /** 某流日的流时 */
    fun getLiuShiList(
        name: String?,
        birthday: String?,
        gender: String?,
        appRegionId: String?,
        daYunIndex: Int,
        liuNianIndex: Int,
        liuYueIndex: Int,
        liuRiIndex: Int,
        callback: (List<PaiPanDataLiuYueOrDayItemBean>?) -> Unit
    ) {
        val params = userParams(name, birthday, gender, appRegionId).apply {
            put("daYunIndex", daYunIndex)
            put("liuNianIndex", liuNianIndex)
            put("liuYueIndex", liuYueIndex)
            put("liuRiIndex", liuRiIndex)
        }
        request(BaZiModuleUrls.zhuanyeYunLiushiUrl, params, callback)
    }

    /** 当前时间所在的流月/流日/流时 */
    fun getTotalPan(
        name: String?,
        birthday: String?,
        gender: String?,
        appRegionId: String?,
        callback: (PaiPanDataTotalPanBean?) -> Unit
    ) {
        request(BaZiModuleUrls.zhuanyeNowtimeUrl, userParams(name, birthday, gender, appRegionId), callback)
    }

    /** 今日各时辰的吉凶 */
    fun requestDailyHoursOmen(callback: (HoursOmenData?) -> Unit) {
        val params = HttpParams().apply {
            // Today's date from Calendar.getInstance in the device's default time zone, formatted
            // with pattern yyyyMMdd, so the server gets eight digits: year, month, day.
            put("date", SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time))
        }
        request(BaZiModuleUrls.omenHourUrl, params, callback)
    }

    /** 今日运势 */
    fun requestFortuneInfo(
        name: String?,
        birthday: String?,
        gender: String?,
        callback: (BaZiFortuneInfoBean?) -> Unit
    ) {
        // appRegionId is passed as null, so userParams leaves that key out of this request.
        val params = userParams(name, birthday, gender, null).apply {
            put("date", SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time))
        }
        request(BaZiModuleUrls.yunshiUrl, params, callback)
    }

    /** day 所在一周的运势 */
    fun requestNewFortuneWithWeek(
        name: String?,
        birthday: String?,
        gender: Int,
        day: Calendar,
        callback: (BaZiNewFortuneDataBean?) -> Unit
    ) {
        // Built by hand rather than through userParams because gender is an Int here, and no
        // appRegionId is sent. date comes from day, not from today, in yyyyMMdd form.
        val params = HttpParams().apply {
            put("name", name)
            put("birthday", birthday)
            put("gender", gender)
            put("date", SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(day.time))
        }
        request(BaZiModuleUrls.newYunshiUrl, params, callback)
    }

    /** 盘面名词（十神、神煞、长生、纳音）的说明 */
    fun requestShenShaAnalysis(
        name: String?,
        birthday: String?,
        gender: String?,
        appRegionId: String?,
        callback: (PaiPanShenShaAnalysisBean?) -> Unit
    ) {
        request(BaZiModuleUrls.shenshaUrl, userParams(name, birthday, gender, appRegionId), callback)
    }

    /** 二十八星宿的说明 */
    fun requestXingXiuAnalysis(callback: (XingXiuAnalysisBean?) -> Unit) {
        // Sends no parameters at all; the request carries nothing about a person.
        request(BaZiModuleUrls.starAnalysisUrl, HttpParams(), callback)
    }

    /** 排盘运程：type 为 LiuYueYunCheng（流月）或 LiuNianYunCheng（流年），year 为所看的年份 */
    fun requestPaiPan(
        name: String?,
        birthday: String?,
        gender: String?,
        year: String,
        type: String,
        callback: AesJsonCallback<PaiPanBean>
    ) {
        // No appRegionId is sent. Unlike the lambda-based methods, this one passes the caller's
        // AesJsonCallback to MMCHttp unchanged, so the caller handles success, error and any null
        // body itself.
        val params = userParams(name, birthday, gender, null).apply {
            put("year", year)
            put("type", type)
        }
        MMCHttp.get<PaiPanBean>(BaZiModuleUrls.paipanUrl)
            .params(params)
            .execute(callback)
    }

    /** 八字命书；失败时 data 为 null，error 为失败信息 */
    fun fetchAnalysisTotal(
        name: String?,
        gender: String?,
        birthday: String?,
        appRegionId: String?,
        callback: (ArchiveAnalysisTotalBean?, String?) -> Unit
    ) {
        // Takes gender before birthday, the reverse of the other methods, but still passes them to
        // userParams in birthday-then-gender order. Callers must follow this signature's order.
        MMCHttp.get<ArchiveAnalysisTotalBean>(BaZiModuleUrls.bazimingshuUrl)
            .params(userParams(name, birthday, gender, appRegionId))
            .execute(object : AesJsonCallback<ArchiveAnalysisTotalBean>() {
                override fun onSuccess(response: Response<ArchiveAnalysisTotalBean>?) {
                    callback(response?.body(), null)
                }

                override fun onError(response: Response<ArchiveAnalysisTotalBean>?) {
                    super.onError(response)
                    // On success error is always null. On failure data is null and error is the
                    // exception's message, which is itself null when the response or its exception
                    // is null.
                    callback(null, response?.exception?.message)
                }
            })
    }

    /** 八字合婚：男女双方的姓名、生辰（timeMale/timeFemale 为 1 时生辰含时辰）和所看的年份 */
    fun requestHeHunAnalysis(
        nameMale: String?,
        nameFemale: String?,
        dateMale: String?,
        dateFemale: String?,
        timeMale: Int,
        timeFemale: Int,
        year: Int,
        callback: (HeHunAnalysisDataBean?) -> Unit
    ) {
        // Uses its own snake_case keys instead of userParams. timeMale, timeFemale and year are
        // sent as Ints.
        val params = HttpParams().apply {
            put("name_male", nameMale)
            put("name_female", nameFemale)
            put("date_male", dateMale)
            put("date_female", dateFemale)
            put("time_male", timeMale)
            put("time_female", timeFemale)
            put("year", year)
        }
        request(BaZiModuleUrls.hehun2021Url, params, callback)
    }
}
