/*
 * Builds a GET through MMCHttp with the name as a query parameter and the activity as the request
 * tag, and passes the parsed bean to callback on the main response path.
 */
package oms.mmc.fslp.shijing.viewmodel

import android.app.Activity
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.wz.platform.compass.constant.CompassModuleUrls
import com.wz.platform.compass.modules.shijing.bean.JinNangDetailBean
import oms.mmc.fast.vm.BaseViewModel

/**
 * 锦囊详情（/shijing，按方位吉凶名 name 查询）。请求失败时不回调。
 */
class JinNangDetailViewModel : BaseViewModel() {

    fun loadJinNangDetail(activity: Activity, name: String, callback: (JinNangDetailBean) -> Unit) {
        MMCHttp.get<JinNangDetailBean>(CompassModuleUrls.getShijingUrl())
            .tag(activity)
            .params("name", name)
            .execute(object : JsonCallback<JinNangDetailBean>() {
                override fun onSuccess(response: Response<JinNangDetailBean>) {
                    // A success with a null body is also dropped, so callback only ever receives a
                    // non-null bean.
                    response.body()?.let(callback)
                }
            })
    }
}
