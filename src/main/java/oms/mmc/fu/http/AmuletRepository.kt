package oms.mmc.fu.http

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.CommonRespBean
import oms.mmc.fu.bean.AmuletDetailUserInfoBean

/**
 * 灵符接口：用户请过的灵符
 */
object AmuletRepository {

    private const val USER_AMULET_LIST_URL = "https://api.backend.example/fu/amulet/user/list"

    /**
     * 用户的灵符列表；请求失败时回调null
     */
    fun getUserAmuletList(callback: (List<AmuletDetailUserInfoBean>?) -> Unit) {
        MMCHttp.get<CommonRespBean<List<AmuletDetailUserInfoBean>>>(USER_AMULET_LIST_URL)
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
            .execute(object : JsonCallback<CommonRespBean<List<AmuletDetailUserInfoBean>>>() {
                override fun onSuccess(response: Response<CommonRespBean<List<AmuletDetailUserInfoBean>>>?) {
                    callback(response?.body()?.data)
                }

                override fun onError(response: Response<CommonRespBean<List<AmuletDetailUserInfoBean>>>?) {
                    super.onError(response)
                    callback(null)
                }
            })
    }
}
