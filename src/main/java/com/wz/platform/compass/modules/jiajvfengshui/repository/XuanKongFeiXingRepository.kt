/*
 * Fetches today's flying-star data in one request; the callback is the only output.
 */
package com.wz.platform.compass.modules.jiajvfengshui.repository

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.compass.constant.CompassModuleUrls
import com.wz.platform.compass.modules.jiajvfengshui.model.XuanKongFeiXingBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 当日的玄空飞星（经宫飞星接口）。
 */
object XuanKongFeiXingRepository {

    /**
     * 取今天的飞星，失败时回调 null。
     */
    fun fetch(callback: (XuanKongFeiXingBean?) -> Unit) {
        // Built from the device clock in the default time zone, as a four-digit year then
        // zero-padded month and day.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        MMCHttp.get<CommonRespBean<XuanKongFeiXingBean>>(CompassModuleUrls.jgfxUrl)
            .params("date", date)
            .execute(object : JsonCallback<CommonRespBean<XuanKongFeiXingBean>>() {
                override fun onSuccess(response: Response<CommonRespBean<XuanKongFeiXingBean>>) {
                    // A missing body or missing data also gives null, so callers cannot tell an
                    // empty reply from a failure.
                    callback.invoke(response.body()?.data)
                }

                override fun onError(response: Response<CommonRespBean<XuanKongFeiXingBean>>) {
                    super.onError(response)
                    callback.invoke(null)
                }
            })
    }
}
