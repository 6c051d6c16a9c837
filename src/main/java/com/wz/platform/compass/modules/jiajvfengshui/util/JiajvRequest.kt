/*
 * Singleton that holds the list, add, delete and detail endpoints, each built from
 * UrlParams.getFengShuiBaseUrl when the object is first used. All three person calls attach the
 * login access token. The list and add calls send code "401" to onTokenPast and turn other replies
 * into success, empty or failure outcomes. The delete call reports only whether the code was
 * "200". The detail request hands its callback straight to MMCHttp, so that AesJsonCallback does
 * all the response handling.
 */
package com.wz.platform.compass.modules.jiajvfengshui.util

import android.content.Context
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.base.constant.UrlParams
import com.wz.platform.base.util.encrypt.AesJsonCallback
import com.wz.platform.compass.modules.jiajvfengshui.core.IDataTokenPastCallback
import com.wz.platform.compass.modules.jiajvfengshui.core.OnDataTokenPastCallBack
import com.wz.platform.compass.modules.jiajvfengshui.model.BaZhaiDetailData
import com.wz.platform.compass.modules.jiajvfengshui.model.FengShuiZhaizhuModel
import oms.mmc.pay.OrderAsync
import org.json.JSONObject

/**
 * 家居风水的接口：宅主列表的增删查，以及某个方位的八宅详情。
 * 宅主按登录 token 存放；code 为 401 表示登录已过期。
 */
object JiajvRequest {

    private val personsUrl = UrlParams.getFengShuiBaseUrl() + "/fengshuiluopan/jiajv/persons"
    private val personAddUrl = UrlParams.getFengShuiBaseUrl() + "/fengshuiluopan/jiajv/persons/add"
    private val personDeleteUrl = UrlParams.getFengShuiBaseUrl() + "/fengshuiluopan/jiajv/persons/delete"
    private val detailUrl = UrlParams.getFengShuiBaseUrl() + "/fengshuiluopan/jiajv/detail"

    private const val CODE_TOKEN_PAST = "401"

    /**
     * A missing token becomes an empty string, so the request is still sent with an empty token
     * parameter.
     */
    private fun token(): String = LoginMsgHandler.getInstance().getAccessToken2() ?: ""

    @JvmStatic
    fun getPersons(callback: IDataTokenPastCallback<List<FengShuiZhaizhuModel>>) {
        MMCHttp.get<CommonRespBean<List<FengShuiZhaizhuModel>>>(personsUrl)
            .params("token", token())
            .execute(object : JsonCallback<CommonRespBean<List<FengShuiZhaizhuModel>>>() {
                override fun onSuccess(response: Response<CommonRespBean<List<FengShuiZhaizhuModel>>>) {
                    val body = response.body()
                    // The order matters. A null body is a failure, and 401 is checked before the
                    // data so an expired login is never reported as empty. Only then do null or
                    // empty data go to onEmpty.
                    when {
                        body == null -> callback.onFail()
                        body.code == CODE_TOKEN_PAST -> callback.onTokenPast()
                        body.data.isNullOrEmpty() -> callback.onEmpty()
                        else -> callback.onSuccess(body.data!!)
                    }
                }

                override fun onError(response: Response<CommonRespBean<List<FengShuiZhaizhuModel>>>) {
                    // super.onError keeps JsonCallback's default error handling before the caller
                    // is told the request failed.
                    super.onError(response)
                    callback.onFail()
                }
            })
    }

    @JvmStatic
    fun addPerson(context: Context, person: JSONObject, callback: OnDataTokenPastCallBack<FengShuiZhaizhuModel>) {
        MMCHttp.post<CommonRespBean<FengShuiZhaizhuModel>>(personAddUrl)
            .tag(context)
            .params("token", token())
            .params("person", person.toString())
            .execute(object : JsonCallback<CommonRespBean<FengShuiZhaizhuModel>>() {
                override fun onSuccess(response: Response<CommonRespBean<FengShuiZhaizhuModel>>) {
                    val body = response.body()
                    // A null body is not treated as an expired token; it falls through to
                    // onCallBack(null), the same outcome as a network error.
                    if (body?.code == CODE_TOKEN_PAST) {
                        callback.onTokenPast()
                    } else {
                        callback.onCallBack(body?.data)
                    }
                }

                override fun onError(response: Response<CommonRespBean<FengShuiZhaizhuModel>>) {
                    super.onError(response)
                    callback.onCallBack(null)
                }
            })
    }

    @JvmStatic
    fun deletePerson(digest: String?, callback: OrderAsync.OnDataCallBack<Boolean>) {
        MMCHttp.post<CommonRespBean<Any>>(personDeleteUrl)
            .params("token", token())
            .params("digest", digest ?: "")
            .execute(object : JsonCallback<CommonRespBean<Any>>() {
                override fun onSuccess(response: Response<CommonRespBean<Any>>) {
                    // Success means exactly code "200". A null body, 401 or any other code all
                    // report false, so the caller cannot tell an expired login from other
                    // failures.
                    callback.onData(response.body()?.code == "200")
                }

                override fun onError(response: Response<CommonRespBean<Any>>) {
                    super.onError(response)
                    callback.onData(false)
                }
            })
    }

    /**
     * @param resultParams 住宅朝向（如 north）
     * @param fangwei 所查方位（如 east）
     */
    @JvmStatic
    fun getDetail(resultParams: String?, fangwei: String?, callback: AesJsonCallback<BaZhaiDetailData?>) {
        // Unlike the person calls, this request sends no token; a null house or direction is sent
        // as an empty parameter.
        MMCHttp.get<BaZhaiDetailData?>(detailUrl)
            .params("house", resultParams ?: "")
            .params("direction", fangwei ?: "")
            .execute(callback)
    }
}
