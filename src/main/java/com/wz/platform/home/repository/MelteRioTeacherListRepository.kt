/*
 * Wraps the home screen's teacher and quick-question requests behind callbacks. Category, list and
 * leaderboard calls are suspend Retrofit calls run in a CoroutineUtil coroutine, and they hand
 * back the raw HttpModel, or null on any exception. Coupon status, list refresh and quick-ask
 * calls are MMCHttp requests signed with the common headers and carrying the login access token.
 * No state is kept between calls, and each method builds its own service or request. Failure
 * reaches callers as null, or as -1 for the refresh code.
 */
package com.wz.platform.home.repository

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.melterio.sdk.code.model.http.HttpListModel
import com.melterio.sdk.code.model.http.HttpModel
import com.melterio.sdk.code.model.http.TeacherCateResult
import com.melterio.sdk.code.model.http.TeacherListResult
import com.melterio.sdk.http.ApiService
import com.melterio.sdk.http.RetrofitFactory
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.base.constant.UrlParams
import com.wz.platform.home.bean.MelteRioScDataBean
import com.wz.platform.home.bean.MelteRioScSingleQuestionInfo
import com.wz.platform.home.bean.MelteRioTeacherRankBean
import com.wz.platform.home.bean.ShanCeCouponStatusDataBean
import com.wz.platform.home.constant.HomeModuleUrls
import oms.mmc.fast.vm.util.CoroutineUtil
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 听之老师相关接口：老师列表与分类走听之 SDK 的接口，闪测优惠券状态与老师列表刷新走平台接口
 */
object MelteRioTeacherListRepository {

    /**
     * Builds the SDK ApiService from the shared RetrofitFactory each time it is called, and both
     * the list and category requests go through it.
     */
    private fun service(): ApiService = RetrofitFactory.instance.createService(ApiService::class.java)

    /**
     * 听之老师排行榜（按排序方式取榜单）
     */
    private interface RankService {
        // The type query carries the sort key given to requestTeacherRankList, and size carries
        // the number of entries, which that caller fixes at 10.
        @GET("/v1/wds/teacher/leaderboard")
        suspend fun getTeacherRankList(
            @Query("type") type: String,
            @Query("size") size: Int
        ): HttpModel<HttpListModel<MelteRioTeacherRankBean>>
    }

    /**
     * 按分类分页取老师列表，失败回调 null
     */
    fun requestTeacherList(
        cateId: String,
        page: Int,
        size: Int,
        attr: Int,
        sex: Int,
        way: Int,
        onResult: (HttpModel<HttpListModel<TeacherListResult>>?) -> Unit
    ) {
        // onResult is invoked from inside this coroutine, on whatever dispatcher the CoroutineUtil
        // scope uses.
        CoroutineUtil.getInstance().launch {
            val result = try {
                service().getHighServiceTeachers(cateId, page, size, attr, sex, way)
            } catch (e: Exception) {
                // Any exception, whether from the network or from parsing, is logged and turned
                // into a null result, so the callback still fires.
                e.printStackTrace()
                null
            }
            onResult(result)
        }
    }

    /**
     * 取老师分类，失败回调 null
     */
    fun requestTeacherCateInfo(size: Int, onResult: (HttpModel<TeacherCateResult>?) -> Unit) {
        CoroutineUtil.getInstance().launch {
            val result = try {
                service().getTeacherCategory(size)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            onResult(result)
        }
    }

    /**
     * 闪测优惠券状态，失败回调 null
     */
    fun requestScCouponStatus(onResult: (ShanCeCouponStatusDataBean?) -> Unit) {
        // The same URL goes to the request and, with the method name, to getHeaders, so the
        // headers are computed for this exact URL and verb. The access token is sent as a request
        // parameter.
        val url = HomeModuleUrls.couponStatus
        MMCHttp.get<CommonRespBean<ShanCeCouponStatusDataBean>>(url)
            .headers(UrlParams.getHeaders(UrlParams.getCommonParams(), "GET", url))
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
            .execute(object : JsonCallback<CommonRespBean<ShanCeCouponStatusDataBean>>() {
                override fun onSuccess(response: Response<CommonRespBean<ShanCeCouponStatusDataBean>>?) {
                    // A successful response with a missing body or a missing data field also
                    // yields null, so callers cannot tell it apart from a failure.
                    onResult(response?.body()?.data)
                }

                override fun onError(response: Response<CommonRespBean<ShanCeCouponStatusDataBean>>?) {
                    super.onError(response)
                    // super.onError runs the base callback's own error handling before the caller
                    // is told null.
                    onResult(null)
                }
            })
    }

    /**
     * 刷新平台的老师列表，回调返回码与信息（失败时为 -1）
     */
    fun requestData(callback: ((Int, String?) -> Unit)? = null) {
        val url = HomeModuleUrls.teacherList
        MMCHttp.get<CommonRespBean<Any>>(url)
            .headers(UrlParams.getHeaders(UrlParams.getCommonParams(), "GET", url))
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
            .execute(object : JsonCallback<CommonRespBean<Any>>() {
                override fun onSuccess(response: Response<CommonRespBean<Any>>?) {
                    val body = response?.body()
                    // The business code arrives as a string, and a non-numeric or absent code maps
                    // to -1. For example, "200" gives 200 and "ok" gives -1, so -1 covers both
                    // parse and transport failures.
                    callback?.invoke(body?.code?.toIntOrNull() ?: -1, body?.msg)
                }

                override fun onError(response: Response<CommonRespBean<Any>>?) {
                    super.onError(response)
                    // On a transport error the message is the exception text, which may itself be
                    // null.
                    callback?.invoke(-1, response?.exception?.message)
                }
            })
    }
    /**
     * 闪测问题数据，失败回调 null
     */
    fun requestScQuestion(onResult: (MelteRioScDataBean?) -> Unit) {
        // Uses the shared quick-ask request with a null size, so no size parameter is sent.
        requestQuickAsk(null, onResult)
    }

    /**
     * 取 count 个闪测推荐问题，失败回调 null
     */
    fun requestRecommendQuestions(count: Int, onResult: (List<MelteRioScSingleQuestionInfo>?) -> Unit) {
        // Sends count as the size parameter and keeps only the list, so a response without data or
        // without a list also gives null.
        requestQuickAsk(count) { data ->
            onResult(data?.list)
        }
    }

    /**
     * This is the shared quick-ask request. Headers and token are set first, size is added only
     * when it is non-null, and the callback receives the data object or null.
     */
    private fun requestQuickAsk(size: Int?, onResult: (MelteRioScDataBean?) -> Unit) {
        val url = HomeModuleUrls.quickAsk
        val request = MMCHttp.get<CommonRespBean<MelteRioScDataBean>>(url)
            .headers(UrlParams.getHeaders(UrlParams.getCommonParams(), "GET", url))
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
        if (size != null) {
            request.params("size", size)
        }
        request.execute(object : JsonCallback<CommonRespBean<MelteRioScDataBean>>() {
            override fun onSuccess(response: Response<CommonRespBean<MelteRioScDataBean>>?) {
                onResult(response?.body()?.data)
            }

            override fun onError(response: Response<CommonRespBean<MelteRioScDataBean>>?) {
                super.onError(response)
                onResult(null)
            }
        })
    }

    /**
     * 老师排行榜，失败回调 null
     */
    fun requestTeacherRankList(
        sortType: String,
        onResult: (HttpModel<HttpListModel<MelteRioTeacherRankBean>>?) -> Unit
    ) {
        CoroutineUtil.getInstance().launch {
            val result = try {
                // The leaderboard always asks for 10 entries, and the RankService proxy is created
                // on each call from the same factory.
                RetrofitFactory.instance.createService(RankService::class.java).getTeacherRankList(sortType, 10)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            onResult(result)
        }
    }

    /**
     * 老师排行榜（排行榜页用），失败回调 null
     */
    fun requestRankList(sortType: String, onResult: (HttpModel<*>?) -> Unit) {
        // Forwards to requestTeacherRankList. The HttpModel<*> parameter accepts the typed result,
        // so callers that only need the code or raw data can use this signature.
        requestTeacherRankList(sortType, onResult)
    }
}
