/*
 * Wraps four backend calls made through MMCHttp. Each request sends LoginMsgHandler's accessToken2
 * as access_token and unwraps the CommonRespBean envelope before calling its callback. The list,
 * detail and operate calls pass data on success and null on error, so callback also gets null when
 * a successful body carries no data. commitUserWish instead reports a Boolean from the envelope's
 * code together with the server's message.
 */
package oms.mmc.fu.http

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.CommonRespBean
import oms.mmc.fu.bean.AmuletDetailDataBean
import oms.mmc.fu.bean.AmuletDetailUserInfoBean

/**
 * 灵符接口：用户请过的灵符
 */
object AmuletRepository {

    /**
     * The list and detail calls use GET; the wish and operate calls use POST with form parameters.
     */
    private const val USER_AMULET_LIST_URL = "https://api.backend.example/fu/amulet/user/list"
    private const val AMULET_DETAIL_URL = "https://api.backend.example/fu/amulet/detail"
    private const val USER_WISH_URL = "https://api.backend.example/fu/amulet/user/wish"
    private const val AMULET_OPERATE_URL = "https://api.backend.example/fu/amulet/user/operate"

    /**
     * 用户的灵符列表；请求失败时回调null
     */
    fun getUserAmuletList(callback: (List<AmuletDetailUserInfoBean>?) -> Unit) {
        MMCHttp.get<CommonRespBean<List<AmuletDetailUserInfoBean>>>(USER_AMULET_LIST_URL)
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
            .execute(object : JsonCallback<CommonRespBean<List<AmuletDetailUserInfoBean>>>() {
                // The response, body and data are all nullable, so a missing layer yields null
                // instead of an exception.
                override fun onSuccess(response: Response<CommonRespBean<List<AmuletDetailUserInfoBean>>>?) {
                    callback(response?.body()?.data)
                }

                override fun onError(response: Response<CommonRespBean<List<AmuletDetailUserInfoBean>>>?) {
                    // Keeps JsonCallback's own error handling and then calls callback, so callback
                    // runs once on either path.
                    super.onError(response)
                    callback(null)
                }
            })
    }

    /**
     * 灵符详情及当前用户请过的这道符；请求失败时回调null
     */
    fun getAmuletDetail(amuletId: String, callback: (AmuletDetailDataBean?) -> Unit) {
        MMCHttp.get<CommonRespBean<AmuletDetailDataBean>>(AMULET_DETAIL_URL)
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
            .params("amulet_id", amuletId)
            .execute(object : JsonCallback<CommonRespBean<AmuletDetailDataBean>>() {
                override fun onSuccess(response: Response<CommonRespBean<AmuletDetailDataBean>>?) {
                    // data carries the charm and the current user's copies in amuletUsers.
                    callback(response?.body()?.data)
                }

                override fun onError(response: Response<CommonRespBean<AmuletDetailDataBean>>?) {
                    super.onError(response)
                    callback(null)
                }
            })
    }

    /**
     * 提交灵符签名；回调是否成功及服务端提示
     */
    fun commitUserWish(
        listId: String, name: String, address: String, birthday: String, content: String, date: String,
        callback: (Boolean, String) -> Unit
    ) {
        // listId selects which of the user's copies is signed, matching
        // AmuletDetailUserInfoBean.getListId.
        MMCHttp.post<CommonRespBean<Any>>(USER_WISH_URL)
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
            .params("list_id", listId)
            .params("wish_name", name)
            .params("wish_address", address)
            .params("wish_birthday", birthday)
            .params("wish_content", content)
            .params("wish_date", date)
            .execute(object : JsonCallback<CommonRespBean<Any>>() {
                override fun onSuccess(response: Response<CommonRespBean<Any>>?) {
                    val body = response?.body()
                    // Success needs the string code "200". For example, code "500" with msg "x"
                    // gives (false, "x"), and a null body gives (false, "").
                    callback(body?.code == "200", body?.msg ?: "")
                }

                override fun onError(response: Response<CommonRespBean<Any>>?) {
                    super.onError(response)
                    // An error response may still carry a body, so its msg is passed on when
                    // present and "" otherwise.
                    callback(false, response?.body()?.msg ?: "")
                }
            })
    }

    /**
     * 请符(qingfu)/开光(kaiguang)/加持(jiachi)/化符(huafu) 一道符；回调更新后的用户符，失败时回调null
     */
    fun operateAmulet(
        operation: String, amuletId: String, listId: String?,
        callback: (AmuletDetailUserInfoBean?) -> Unit
    ) {
        // A null listId is sent as an empty string rather than left out.
        MMCHttp.post<CommonRespBean<AmuletDetailUserInfoBean>>(AMULET_OPERATE_URL)
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
            .params("operation", operation)
            .params("amulet_id", amuletId)
            .params("list_id", listId ?: "")
            .execute(object : JsonCallback<CommonRespBean<AmuletDetailUserInfoBean>>() {
                override fun onSuccess(response: Response<CommonRespBean<AmuletDetailUserInfoBean>>?) {
                    // Passes null when the body or data is missing, the same value that onError
                    // sends.
                    callback(response?.body()?.data)
                }

                override fun onError(response: Response<CommonRespBean<AmuletDetailUserInfoBean>>?) {
                    super.onError(response)
                    callback(null)
                }
            })
    }
}
