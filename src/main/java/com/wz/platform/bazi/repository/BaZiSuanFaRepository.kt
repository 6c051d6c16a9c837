package com.wz.platform.bazi.repository

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.wz.platform.base.util.encrypt.AesJsonCallback
import com.wz.platform.bazi.bean.BaZiFortuneInfoBean
import com.wz.platform.bazi.bean.BaZiNewFortuneDataBean
import com.wz.platform.bazi.bean.HoursOmenData
import com.wz.platform.bazi.bean.MllResultData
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

    private inline fun <reified T> request(url: String, params: HttpParams, crossinline callback: (T?) -> Unit) {
        MMCHttp.丨11i丨i<T>(url)
            .params(params)
            .execute(object : AesJsonCallback<T>() {
                override fun onSuccess(response: Response<T>?) {
                    callback(response?.body())
                }

                override fun onError(response: Response<T>?) {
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
        request(BaZiModuleUrls.starAnalysisUrl, HttpParams(), callback)
    }
}
