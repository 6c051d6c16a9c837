/*
 * Holds the chart-related network calls as stateless functions on a singleton object. Each method
 * builds HttpParams, encrypts them through EncryptionUtil where needed, and issues a request
 * through MMCHttp. requestHePan hands the caller's AesJsonCallback straight to the request. The
 * two data calls wrap their own AesJsonCallback, which reduces every outcome to one nullable value
 * passed to a Kotlin lambda. Those two data calls also read through LING_JI_CACHE with a two-hour
 * lifetime.
 */
package com.wz.platform.ziwei.repository

import android.text.TextUtils
import com.talvavan.pay.http.EncryptionUtil
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.velviria.ziwei.professionalpanlib.config.PanSettingManager
import com.wz.platform.base.util.encrypt.AesJsonCallback
import com.wz.platform.ziwei.bean.HePanResultBean
import com.wz.platform.ziwei.bean.ZiWeiClassroomCourseDataBean
import com.wz.platform.ziwei.bean.ZiWeiDataBean
import com.wz.platform.ziwei.constant.ZiWeiModuleUrls

/**
 * 紫微数据仓库
 */
object ZiWeiRepository {

    /**
     * 合盘算法的网络请求
     * @param name 名字
     * @param nameOther 对方名字
     * @param gender 性别
     * @param genderOther 对方性别
     * @param birthday 生日
     * @param birthdayOther 对方生日
     * @param relation 关系类型
     * @param callback 回调，返回合盘结果
     */
    fun requestHePan(
        name: String,
        nameOther: String,
        gender: String,
        genderOther: String,
        birthday: String,
        birthdayOther: String,
        relation: Int,
        callback: AesJsonCallback<HePanResultBean>
    ) {
        // Keys prefixed its_ carry the other person's values. All seven fields are always sent,
        // and empty strings are not filtered out.
        val params = HttpParams().apply {
            put("name", name)
            put("its_name", nameOther)
            put("gender", gender)
            put("its_gender", genderOther)
            put("birthday", birthday)
            put("its_birthday", birthdayOther)
            put("relation", relation)
        }
        // The second argument is true here, while requestZiWeiDouShuData passes false. What the
        // flag changes is decided inside EncryptionUtil.
        val encryptParams = EncryptionUtil.encryptParams(params, true)

        // This request is a POST with no cache mode set, so success and error reach the caller's
        // callback directly.
        val postRequest = MMCHttp.post<HePanResultBean>(ZiWeiModuleUrls.heNetUrl)
        postRequest.params(encryptParams).execute(callback)
    }

    /**
     * 获取紫微斗数命盘排盘数据
     * @param name 姓名
     * @param gender 性别
     * @param birthday 生日
     * @param year 流年
     * @param months 流月
     * @param yunshiTime 运势测试时间
     * @param filter 筛选类型
     * @param appRegionId 地区ID
     * @param callback 回调，返回命盘数据
     */
    fun requestZiWeiDouShuData(
        name: String?,
        gender: String?,
        birthday: String?,
        year: Int,
        months: Int,
        yunshiTime: String,
        filter: String?,
        appRegionId: String,
        callback: (ZiWeiDataBean?) -> Unit
    ) {
        // Sentinel values decide which optional fields are left out: year 0, months -1, a null or
        // empty yunshiTime, and an empty appRegionId. For example, year=0 and months=5 sends
        // months=5 and no year.
        val paramsNormal = HttpParams().apply {
            put("birthday", birthday)
            put("gender", gender)
            put("filter", filter)
            put("name", name)
            if (year != 0) {
                put("year", year)
            }
            if (months != -1) {
                put("months", months)
            }
            if (!TextUtils.isEmpty(yunshiTime)) {
                put("yunshi_time", yunshiTime)
            }
            if (appRegionId.isNotEmpty()) {
                put("appRegionId", appRegionId)
            }
            // 添加八字算法类型参数
            val baziPanType = PanSettingManager.getInt("bazi_pan_type", 0)
            // The setting is read on every call, so a changed bazi_pan_type applies to the next
            // request. It falls back to 0 when unset.
            put("baZiType", baziPanType)
        }
        val encryptParams = EncryptionUtil.encryptParams(paramsNormal, false)
        MMCHttp.get<ZiWeiDataBean>(ZiWeiModuleUrls.ziWeiDouShuDataUrl)
            .params(encryptParams)
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L) // 缓存2小时
            .execute(object : AesJsonCallback<ZiWeiDataBean?>() {
                // A cached response is routed into onSuccess, so the caller's lambda sees cached
                // and network results the same way. The super call still runs first.
                override fun onCacheSuccess(response: Response<ZiWeiDataBean?>?) {
                    super.onCacheSuccess(response)
                    onSuccess(response)
                }

                // super.onError runs before the caller is told about the error.
                override fun onError(response: Response<ZiWeiDataBean?>?) {
                    super.onError(response)
                    // 请求失败时返回空
                    callback(null)
                }

                // super is not called here. A null response or a null body also yields null, so
                // the caller cannot tell an error from an empty body.
                override fun onSuccess(response: Response<ZiWeiDataBean?>?) {
                    val data = response?.body()
                    callback(data)
                }
            })
    }

    /**
     * 获取紫微斗数课堂课程列表
     * @param callback 回调，返回课程列表（失败时返回null）
     */
    fun getZiWeiClassroomCourse(callback: (List<ZiWeiClassroomCourseDataBean>?) -> Unit) {
        // This request sends no parameters and skips encryption. It uses the same cache setup and
        // the same null-on-error contract as requestZiWeiDouShuData.
        MMCHttp.get<List<ZiWeiClassroomCourseDataBean>>(ZiWeiModuleUrls.ziWeiClassroomCourseUrl)
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(7200000L) // 缓存2小时
            .execute(object : AesJsonCallback<List<ZiWeiClassroomCourseDataBean>?>() {
                override fun onCacheSuccess(response: Response<List<ZiWeiClassroomCourseDataBean>?>?) {
                    super.onCacheSuccess(response)
                    onSuccess(response)
                }

                override fun onError(response: Response<List<ZiWeiClassroomCourseDataBean>?>?) {
                    super.onError(response)
                    callback(null)
                }

                override fun onSuccess(response: Response<List<ZiWeiClassroomCourseDataBean>?>?) {
                    val data = response?.body()
                    callback(data)
                }
            })
    }
}
