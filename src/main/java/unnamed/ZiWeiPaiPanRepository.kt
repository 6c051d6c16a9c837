/*
 * Requests 三合 and 飞星 charts by HTTP GET and passes the Gson-parsed bean, or null, to the callback.
 * Every public request goes through the private request, which adds the person fields and the
 * leap-month setting and returns the body string; a missing body or bad JSON parses to null.
 * requestSingleTimeInfo makes no call: it reads lastSanHePan, which only a successful 三合 parse
 * sets.
 */
package unnamed

import com.google.gson.Gson
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean
import com.velviria.ziwei.professionalpanlib.config.PanSettingManager
import com.velviria.ziwei.professionalpanlib.repository.ZiWeiPanLibUrls

/**
 * 紫微排盘页（三合、四化、飞星）的接口：按姓名、性别、生辰与地区向排盘库取盘，失败时回调 null。
 * 流年列表取自最近一次三合盘的大限。
 */
object ZiWeiPaiPanRepository {

    private val gson = Gson()

    /**
     * 最近一次取到的三合盘，requestSingleTimeInfo 从它的大限中列出流年
     */
    private var lastSanHePan: SanHePanDataBean? = null

    fun requestSanHePan(
        name: String?,
        gender: String,
        birthday: String,
        appRegionId: Int,
        solarYearAdd: Int,
        solarMonthAdd: Int,
        solarDayAdd: Int,
        timeHour: Int,
        timeMinute: Int,
        timeSecondes: Int,
        callback: (SanHePanDataBean?) -> Unit
    ) {
        // The map keeps insertion order, and the timeSecondes argument goes out under the key
        // timeSecond.
        val params = linkedMapOf<String, Any>(
            "solarYearAdd" to solarYearAdd,
            "solarMonthAdd" to solarMonthAdd,
            "solarDayAdd" to solarDayAdd,
            "timeHour" to timeHour,
            "timeMinute" to timeMinute,
            "timeSecond" to timeSecondes
        )
        request("/ziwei/pan/sanhe", name, gender, birthday, appRegionId, params) {
            val bean = runCatching { gson.fromJson(it, SanHePanDataBean::class.java) }.getOrNull()
            // A failed or unparsable reply leaves the previous chart in place, so
            // requestSingleTimeInfo may still answer from an older request.
            if (bean != null) {
                lastSanHePan = bean
            }
            callback(bean)
        }
    }

    fun requestFeiXingPan(
        name: String?,
        gender: String,
        birthday: String,
        appRegionId: Int,
        callback: (FeiXingPanDataBean?) -> Unit
    ) {
        request("/ziwei/pan/feixing", name, gender, birthday, appRegionId, emptyMap()) {
            callback(runCatching { gson.fromJson(it, FeiXingPanDataBean::class.java) }.getOrNull())
        }
    }

    fun requestFeiXingPanDetail(
        name: String?,
        gender: String,
        birthday: String,
        appRegionId: Int,
        callback: (FeiXingPanDataBean?) -> Unit
    ) {
        // Only detail=1 sets this apart from requestFeiXingPan.
        request("/ziwei/pan/feixing", name, gender, birthday, appRegionId, mapOf("detail" to 1)) {
            callback(runCatching { gson.fromJson(it, FeiXingPanDataBean::class.java) }.getOrNull())
        }
    }

    /**
     * 第 pan 个大限中的流年（按虚岁排列）；没有三合盘或序号越界时回调 null
     */
    fun requestSingleTimeInfo(pan: Int, callback: (List<SanHeSingleTimeInfoBean>?) -> Unit) {
        // getOrNull gives null for a missing chart or an index out of range; a missing liuNianInfo
        // also gives null, and the callback then gets null.
        val daYun = lastSanHePan?.ziWeiDaYun?.getOrNull(pan)
        // Each label joins year, ganZhi and age with spaces and carries its position in the list.
        // For example, year 2024 and age 35 give "2024 <ganZhi> 35岁".
        callback(daYun?.liuNianInfo?.mapIndexed { index, info ->
            SanHeSingleTimeInfoBean("${info.year} ${info.ganZhi} ${info.age}岁", index)
        })
    }

    private fun request(
        path: String,
        name: String?,
        gender: String,
        birthday: String,
        appRegionId: Int,
        extra: Map<String, Any>,
        callback: (String?) -> Unit
    ) {
        // leapMonthType is read from PanSettingManager on every call, so a changed setting affects
        // the next request. A null name is sent as an empty value.
        val request = MMCHttp.get<String>(ZiWeiPanLibUrls.baseUrl + path)
            .params("name", name ?: "")
            .params("gender", gender)
            .params("birthday", birthday)
            .params("appRegionId", appRegionId)
            .params("leapMonthType", PanSettingManager.getInt("leap_month_type", 2))
        extra.forEach { (key, value) -> request.params(key, value.toString()) }
        request.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                callback(response?.body())
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                callback(null)
            }
        })
    }
}
